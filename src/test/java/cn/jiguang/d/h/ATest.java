/*
 * Robolectric test of the dispatch done by a(Context, boolean) on a subclass S. S fakes the two
 * condition methods with the flags mOn and mDue and records its b and d calls in mLog. run()
 * builds a fresh S, sets both flags, calls a with the application context or null, and returns the
 * log. The cases expect "bd", meaning b then d, only when on is set, a context is given, and
 * either now or due holds.
 */
package cn.jiguang.d.h;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ATest {
    /**
     * c returns null, and only b and d write to the log, so the log shows exactly which of the two
     * ran.
     */
    static class S extends a<Object> {
        boolean mOn, mDue;
        String mLog = "";
        protected boolean a() { return mOn; }
        protected boolean a(Context c) { return mDue; }
        protected void b(Context c) { mLog += "b"; }
        protected ArrayList<cn.jiguang.d.d.a> c(Context c) { return null; }
        public void d(Context c) { mLog += "d"; }
    }

    private static String run(boolean on, boolean due, boolean ctx, boolean now) {
        S s = new S();
        s.mOn = on;
        s.mDue = due;
        s.a(ctx ? RuntimeEnvironment.getApplication() : null, now);
        return s.mLog;
    }

    @Test
    public void runRule() {
        // on, context, now: runs although due is false.
        assertEquals("bd", run(true, false, true, true));
        // on, context, not now, but due: runs.
        assertEquals("bd", run(true, true, true, false));
        // on and context, but neither now nor due: nothing runs.
        assertEquals("", run(true, false, true, false));
        // A null context suppresses both calls even though on, due and now hold.
        assertEquals("", run(true, true, false, true));
        // on false blocks everything even with due, context and now.
        assertEquals("", run(false, true, true, true));
    }
}
