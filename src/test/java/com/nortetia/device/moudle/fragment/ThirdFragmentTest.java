/*
 * Robolectric tests of MainActivity's third tab, which open the tab and then tap views inside the
 * fragment tagged with ThirdFragment's class name. They check the toasts, the texts shown and the
 * activities started. Each logout test sets isLogin and expects the activity to finish and
 * LoginActivity to start as a new, cleared task: once with a real token, and once with a token
 * that makes the logout call fail.
 */
package com.nortetia.device.moudle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.R;
import com.nortetia.device.http.RetrofitHelper;
import com.nortetia.device.moudle.activity.AboutOurActivity;
import com.nortetia.device.moudle.activity.ForgetPwdActivity;
import com.nortetia.device.moudle.activity.LoginActivity;
import com.nortetia.device.moudle.activity.MainActivity;
import com.nortetia.device.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.nortetia.device.moudle.activity.MainActivityTest.main;
import static com.nortetia.device.moudle.activity.MainActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ThirdFragmentTest extends AppTestBase {
    private MainActivity mA;

    /**
     * Every test starts here; mA must be set before view, tap, next or assertBackToLogin are used.
     */
    private void open() throws Exception {
        mA = main();
        click(mA.findViewById(R.id.three));
    }

    private View view(int id) {
        // If the fragment was added under any other tag, findFragmentByTag gives null and this
        // line throws.
        return mA.getSupportFragmentManager().findFragmentByTag(ThirdFragment.class.getName()).getView()
                .findViewById(id);
    }

    private void tap(int id) {
        click(view(id));
    }

    private Intent next() {
        // Robolectric removes the intent it returns, so each call gives the next activity started,
        // in order; showsUserAndOpensItems relies on this when it taps two items one after the
        // other.
        return shadowOf(mA).getNextStartedActivity();
    }

    private void assertBackToLogin() throws Exception {
        // The toast, intent and preference checks wait until the activity is finishing.
        waitUntil(mA::isFinishing);
        assertEquals("退出登录，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent i = next();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, i.getFlags());
        // The default is true, and each test stores true before tapping, so false here can only
        // come from the logout.
        assertEquals(false, SPUtils.get(mA, "isLogin", true));
    }

    @Test
    public void showsUserAndOpensItems() throws Exception {
        open();
        tap(R.id.ll_clear);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("admin", ((TextView) view(R.id.tv_user)).getText().toString());
        assertEquals("1.0.0", ((TextView) view(R.id.tv_version)).getText().toString());
        tap(R.id.ll_change_pwd);
        assertEquals(ForgetPwdActivity.class.getName(), next().getComponent().getClassName());
        tap(R.id.ll_help);
        assertEquals(AboutOurActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void logoutEndsToken() throws Exception {
        open();
        String token = (String) SPUtils.get(mA, "token", "");
        SPUtils.put(mA, "isLogin", true);
        tap(R.id.tv_login_out);
        assertBackToLogin();
        // Asks the server again with the token read before logout; a failed answer shows that the
        // logout ended the token, not only the local session.
        assertFalse(RetrofitHelper.instance().getApiService().modules(token).blockingFirst().isSuccess());
    }

    @Test
    public void logoutOnErrorToo() throws Exception {
        open();
        // a token that no header may carry: the call fails before it is sent
        SPUtils.put(mA, "token", "\n");
        SPUtils.put(mA, "isLogin", true);
        tap(R.id.tv_login_out);
        assertBackToLogin();
    }
}
