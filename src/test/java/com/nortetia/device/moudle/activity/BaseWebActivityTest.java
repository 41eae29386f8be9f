/*
 * Robolectric checks of BaseWebActivity. open() grants camera and storage permissions, starts the
 * activity with the url extra "/#/alarm" and takes its WebView from mAgentWeb.
 * bridgeResultsReachPage calls each JsInterface method, answers the screen that method started for
 * result, and expects the value to come back into the page as a ScanCodes(...) call.
 * fileChooserCancelHandsNull opens the file chooser, checks the photo/album sheet, presses cancel,
 * and expects the page's callback to get null.
 */
package com.nortetia.device.moudle.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListAdapter;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.moudle.inter.JsInterface;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseWebActivityTest extends AppTestBase {
    private BaseWebActivity mAct;
    private WebView mWeb;

    @Before
    public void open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the path and fragment are passed; the test below expects the activity to prefix its
        // own host and port.
        mAct = Robolectric.buildActivity(BaseWebActivity.class, new Intent().putExtra("url", "/#/alarm")).setup().get();
        mWeb = mAct.mAgentWeb.getWebCreator().getWebView();
    }

    /** Answers the screen last started for result with data; returns the script run in the page. */
    private String answer(Class<?> screen, String key, String value) {
        // Lets any pending start for result run before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The most recent screen started for result; assertEquals confirms that the bridge method
        // opened the expected screen.
        Intent started = shadowOf(mAct).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Answers with a copy of the started intent plus the extra, as the real screen would
        // return its result.
        shadowOf(mAct).receiveResult(started, Activity.RESULT_OK, new Intent(started).putExtra(key, value));
        // The result handler must evaluate script in the WebView, so its last script is what this
        // result produced.
        return shadowOf(mWeb).getLastEvaluatedJavascript();
    }

    @Test
    public void bridgeResultsReachPage() {
        // The relative url from the extra is joined to a base address.
        assertEquals("http://203.0.113.10:8023/#/alarm", shadowOf(mWeb).getLastLoadedUrl());
        JsInterface js = (JsInterface) shadowOf(mWeb).getJavascriptInterface("NativeInterface");
        // A scan result under "codedContent" is expected to come back through ScanCodes.
        js.scanCode("cb");
        assertEquals("javascript:ScanCodes('A-1')", answer(CaptureActivity.class, "codedContent", "A-1"));
        // An NFC read returns its value under "QrCodeContent" and reaches the page through the
        // same ScanCodes function.
        js.ReadNFC("cb");
        assertEquals("javascript:ScanCodes('r1')", answer(ReadNFCActivity.class, "QrCodeContent", "r1"));
        // WriteNFC is given the data to write, and the value returned under "QrWriteContent" is
        // echoed to the page.
        js.WriteNFC("w1");
        assertEquals("javascript:ScanCodes('w1')", answer(WriteNFCActivity.class, "QrWriteContent", "w1"));
    }

    @Test
    public void fileChooserCancelHandsNull() {
        // Starts as an empty array, not null, so a null afterwards proves the callback ran and was
        // given null.
        Uri[][] got = {{}};
        // true means the activity takes charge of the chooser and must call the callback itself.
        assertTrue(mWeb.getWebChromeClient().onShowFileChooser(mWeb, v -> got[0] = v,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return null; }
                }));
        // Expects an AlertDialog sheet listing "拍照" (take photo) and "相册" (album) in that order.
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = sheet.getListView().getAdapter();
        assertEquals("拍照", items.getItem(0));
        assertEquals("相册", items.getItem(1));
        Button cancel = sheet.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        // Lets the dismiss and cancel handling that the click queued run before the callback value
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(got[0]);
    }
}
