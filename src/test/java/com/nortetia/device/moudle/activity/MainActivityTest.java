/*
 * Tests the main screen's bottom tabs, its fragments across recreation and the double back press
 * to leave. main and click are static helpers that the other activity tests in this package
 * import. Fragments are looked up by their class name as tag: the second tab's fragment is shown
 * first, the third is only added once its tab is tapped, and switching tabs hides the other
 * fragment instead of removing it.
 */
package com.nortetia.device.moudle.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpFragment;
import com.nortetia.device.moudle.fragment.SecondFragment;
import com.nortetia.device.moudle.fragment.ThirdFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {
    /** MainActivity after login, its home request answered. */
    public static MainActivity main() throws Exception {
        login("admin", "123456");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the loading dialog of the home request to close; getLatestDialog has to return
        // a dialog here, so the request must have shown one.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    /** Taps, then runs the main looper, which also re-enables ButterKnife's clicks for the next tap. */
    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tabsSwitchFragments() throws Exception {
        MainActivity a = main();
        FragmentManager fm = a.getSupportFragmentManager();
        assertTrue(fm.findFragmentByTag(SecondFragment.class.getName()).isVisible());
        // The third tab's fragment doesn't exist until its tab is tapped.
        assertNull(fm.findFragmentByTag(ThirdFragment.class.getName()));
        click(a.findViewById(R.id.three));
        assertTrue(fm.findFragmentByTag(ThirdFragment.class.getName()).isVisible());
        assertTrue(fm.findFragmentByTag(SecondFragment.class.getName()).isHidden());
        click(a.findViewById(R.id.two));
        assertTrue(fm.findFragmentByTag(SecondFragment.class.getName()).isVisible());
        assertTrue(fm.findFragmentByTag(ThirdFragment.class.getName()).isHidden());
    }

    @Test
    public void recreatedKeepsOnePageEach() throws Exception {
        login("admin", "123456");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get().findViewById(R.id.three));
        // Recreating restores the fragments from saved state; tapping both tabs afterwards must
        // reuse them, so each page type appears once and the fragment total stays at two.
        c.recreate();
        click(c.get().findViewById(R.id.two));
        click(c.get().findViewById(R.id.three));
        List<Fragment> pages = c.get().getSupportFragmentManager().getFragments();
        assertEquals(1, pages.stream().filter(f -> f instanceof SecondFragment && f.isHidden()).count());
        assertEquals(1, pages.stream().filter(f -> f instanceof ThirdFragment && f.isVisible()).count());
        assertEquals(2, pages.stream().filter(f -> f instanceof BaseMvpFragment).count());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        MainActivity a = main();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is consumed and only toasts; a second one inside the window moves the
        // task to the back instead of finishing.
        assertTrue(a.dispatchKeyEvent(back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(a).isTaskMovedToBack());
        // t marks the second press; waiting until more than 2000 ms have passed since then puts
        // the third press outside the window.
        long t = System.currentTimeMillis();
        a.dispatchKeyEvent(back);
        assertTrue(shadowOf(a).isTaskMovedToBack());
        // The second press shows no toast of its own, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());
        // past the 2 s window a back only toasts again
        waitUntil(() -> System.currentTimeMillis() - t > 2000);
        a.dispatchKeyEvent(back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
    }
}
