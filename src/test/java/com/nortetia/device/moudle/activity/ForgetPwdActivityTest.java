/*
 * Drives the password-change screen through Robolectric. submit fills the old, new and confirm
 * fields and taps submit, and change builds a fresh screen, submits a matching pair and waits for
 * it to finish with the success toast. The password test walks the rejections in order (empty old
 * password, mismatched confirmation, wrong old password answered by the server), then changes the
 * password, logs in with the new one and changes it back, so the account ends on the password it
 * started with. The second test writes a token into preferences to reach the expired-login path.
 */
package com.nortetia.device.moudle.activity;

import android.content.Intent;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.nortetia.device.moudle.activity.MainActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPwdActivityTest extends AppTestBase {
    private ForgetPwdActivity mA;

    private void submit(String old, String pwd, String confirm) {
        mA.mEtOldPwd.setText(old);
        mA.mEtNewPwd.setText(pwd);
        mA.mEtConfirmPwd.setText(confirm);
        click(mA.findViewById(com.nortetia.device.R.id.tv_submit));
    }

    private void change(String old, String pwd) throws Exception {
        mA = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        submit(old, pwd, pwd);
        waitUntil(mA::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesPassword() throws Exception {
        login("zhangsan", "abc123");
        mA = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        submit("", "x1", "x1");
        assertEquals("请输入原密码和新密码", ShadowToast.getTextOfLatestToast());
        submit("abc123", "x1", "x2");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        submit("wrong", "x1", "x1");
        // The wrong-password answer comes back from the server, so the test waits for its toast
        // instead of asserting at once, and the screen must stay open.
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mA.isFinishing());
        change("abc123", "abc+123");
        // the app logs in with it as typed
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mEditPhone.setText("zhangsan");
        login.mEditPassword.setText("abc+123");
        login.mCheckBox.setChecked(true);
        click(login.mTvLogin);
        waitUntil(login::isFinishing);
        // back again, which only the new password allows
        change("abc+123", "abc123");
    }

    @Test
    public void deadTokenLeadsToLogin() throws Exception {
        mA = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // Token and login flag are written after setup, so the request sent on submit carries this
        // token.
        SPUtils.put(mA, "token", "dead");
        SPUtils.put(mA, "isLogin", true);
        submit("123456", "x1", "x1");
        waitUntil(mA::isFinishing);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent i = shadowOf(mA).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // Besides opening the login screen, the expired-login path clears isLogin.
        assertEquals(false, SPUtils.get(mA, "isLogin", false));
    }
}
