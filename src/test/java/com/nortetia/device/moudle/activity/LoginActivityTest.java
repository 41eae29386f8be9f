/*
 * Checks the login screen, with submit filling account, password and agreement box and tapping
 * login. A good login must finish the screen, start the main screen and leave in preferences a
 * token the server accepts, the user id and the login flag. Bad input is stopped on the screen for
 * a blank field or an unticked box, and by the server for a wrong password. Other tests cover
 * saved credentials skipping the form, the password eye toggle, the two policy links and the
 * forgot-password dialog.
 */
package com.nortetia.device.moudle.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.http.RetrofitHelper;
import com.nortetia.device.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.nortetia.device.moudle.activity.MainActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {
    /**
     * Built for each test instance, since JUnit creates a new instance per test;
     * savedLoginOpensMainAtOnce replaces it after writing preferences.
     */
    private LoginActivity mA = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void submit(String user, String pwd, boolean tick) {
        mA.mEditPhone.setText(user);
        mA.mEditPassword.setText(pwd);
        mA.mCheckBox.setChecked(tick);
        click(mA.mTvLogin);
    }

    private void assertStarted(Class<?> c) {
        // Takes the next intent the activity started; it throws a null pointer if none was
        // started.
        assertEquals(c.getName(), shadowOf(mA).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goodLoginOpensMain() throws Exception {
        submit("admin", "123456", true);
        waitUntil(mA::isFinishing);
        assertStarted(MainActivity.class);
        // the stored token is the server's live one
        String token = (String) SPUtils.get(mA, "token", "");
        // Calls the modules endpoint directly with the stored token and blocks for the first
        // answer, so this check needs the server.
        assertTrue(RetrofitHelper.instance().getApiService().modules(token).blockingFirst().isSuccess());
        assertEquals(1, SPUtils.get(mA, "userId", 0));
        assertEquals(true, SPUtils.get(mA, "isLogin", false));
    }

    @Test
    public void badInputStops() throws Exception {
        submit("admin", "", true);
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        submit("admin", "123456", false);
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        submit("admin", "bad", true);
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mA.isFinishing());
        // A rejected login must start no activity and leave the login flag false.
        assertNull(shadowOf(mA).getNextStartedActivity());
        assertEquals(false, SPUtils.get(mA, "isLogin", false));
    }

    @Test
    public void savedLoginOpensMainAtOnce() {
        SPUtils.put(mA, "isLogin", true);
        SPUtils.put(mA, "userName", "admin");
        SPUtils.put(mA, "password", "123456");
        // Preferences are written through the first activity, then a second one is built so its
        // startup reads them and fills the form.
        mA = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertStarted(MainActivity.class);
        assertEquals("admin", mA.mEditPhone.getText().toString());
        assertEquals("123456", mA.mEditPassword.getText().toString());
    }

    @Test
    public void eyeTogglesPassword() {
        click(mA.mIvEye);
        assertTrue(mA.mEditPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(mA.mIvEye);
        assertTrue(mA.mEditPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void linksOpenPagesAndForgotShowsDialog() {
        click(mA.mTvXieY);
        click(mA.mTvZhengC);
        // Both links were tapped above; the loop takes their started intents one by one, opens
        // each in a WebViewZtActivity and checks the loaded url ends with the page name in the
        // array's order.
        for (String page : new String[]{"privacyPolicy", "serviceAgreement"}) {
            Intent i = shadowOf(mA).getNextStartedActivity();
            WebViewZtActivity w = Robolectric.buildActivity(WebViewZtActivity.class, i).setup().get();
            assertTrue(shadowOf(w.mWvHtml).getLastLoadedUrl().endsWith("/#/aboutOur/" + page));
        }
        click(mA.mWangjiMima);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The message is read from the standard android.R.id.message view of the AlertDialog.
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().contains("请联系系统管理员"));
    }
}
