/*
 * Robolectric checks of AboutOurActivity's three actions. With CALL_PHONE granted, tapping the
 * phone row starts ACTION_CALL for the number the screen shows. Tapping the WeChat id copies it to
 * the clipboard and toasts "复制成功". The agreement row opens UserServeActivity. click comes from
 * MainActivityTest.
 */
package com.nortetia.device.moudle.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import com.nortetia.device.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.nortetia.device.moudle.activity.MainActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AboutOurActivityTest extends AppTestBase {
    /**
     * Built when the test instance is made, so each test gets an activity that is freshly created,
     * started and resumed.
     */
    private AboutOurActivity mA = Robolectric.buildActivity(AboutOurActivity.class).setup().get();

    @Test
    public void callsShownNumber() {
        // Granted first, so the click goes on to place the call instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(mA.mLlSysms);
        Intent i = shadowOf(mA).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, i.getAction());
        // The number dialled must equal the text in mTvNub, as a tel: URI.
        assertEquals(Uri.parse("tel:" + mA.mTvNub.getText()), i.getData());
    }

    @Test
    public void copiesWeChatId() {
        click(mA.mTvWeix);
        ClipboardManager cm = (ClipboardManager) mA.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the id shown on screen.
        assertEquals(mA.mTvWeix.getText().toString(), cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceAgreementOpensUserServe() {
        // Found by id because the test has no field for this row.
        click(mA.findViewById(com.nortetia.device.R.id.ll_fuxy));
        assertEquals(UserServeActivity.class.getName(), shadowOf(mA).getNextStartedActivity().getComponent().getClassName());
    }
}
