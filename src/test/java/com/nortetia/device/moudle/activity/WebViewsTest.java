/*
 * Checks three web screens: WebViewZtActivity with its title-bar back, WebViewNextActivity with a
 * notification badge, and WebViewActivity with title trimming, a form-built url and a JavaScript
 * bridge. Each screen is started with a url extra built by url, and web finds its WebView either
 * by id or through the AgentWeb field, so tests read loaded urls and evaluated script from
 * Robolectric's shadow. The bridge test follows a call from the page's android object to a started
 * activity, feeds back a result and checks the script the screen evaluates.
 */
package com.nortetia.device.moudle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortetia.device.AppTestBase;
import com.nortetia.device.R;
import com.nortetia.device.moudle.bean.FormNameBean;
import com.nortetia.device.moudle.inter.AndroidInterface;
import com.nortetia.device.utils.SPUtils;
import com.nortetia.device.utils.SpUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.Badge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WebViewsTest extends AppTestBase {
    private static final String URL = "http://203.0.113.1:8082/page";

    private static Intent url(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("url", URL);
    }

    private static ShadowWebView web(Activity a) {
        // WebViewZtActivity has its WebView in the layout; the other screens build it through
        // AgentWeb, held in the field mAgentWeb and read by reflection.
        WebView wv = a instanceof WebViewZtActivity ? a.findViewById(R.id.wv_html)
                : ReflectionHelpers.<com.just.agentweb.AgentWeb>getField(a, "mAgentWeb").getWebCreator().getWebView();
        return shadowOf(wv);
    }

    @Test
    public void ztLoadsUrlAndBackLeavesWithoutHistory() {
        WebViewZtActivity a = Robolectric.buildActivity(WebViewZtActivity.class, url(WebViewZtActivity.class)).setup().get();
        ShadowWebView w = web(a);
        assertEquals(URL, w.getLastLoadedUrl());
        // With history the return button goes back in the page and keeps the screen open; without
        // history the same button finishes it.
        w.setCanGoBack(true);
        a.findViewById(R.id.iv_title_return).performClick();
        assertEquals(1, w.getGoBackInvocations());
        assertFalse(a.isFinishing());
        w.setCanGoBack(false);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_title_return).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-arms ButterKnife's click debounce
        assertTrue(a.isFinishing());
    }

    @Test
    public void nextLoadsUrlAndBadgeDotFollowsIsNotifyOnResume() {
        SpUtil.setBoolean(RuntimeEnvironment.getApplication(), "isNotify", true);
        ActivityController<WebViewNextActivity> c = Robolectric.buildActivity(WebViewNextActivity.class, url(WebViewNextActivity.class)).setup();
        assertEquals(URL, web(c.get()).getLastLoadedUrl());
        TextView msg = c.get().findViewById(R.id.tv_message);
        // The badge is a drawable on the message tab's overlay; the overlay's drawable list is
        // read by reflection to reach the Badge objects.
        List<Object> d = ReflectionHelpers.getField(ReflectionHelpers.getField(msg.getOverlay(), "mOverlayViewGroup"), "mDrawables");
        // With isNotify true the badge number is -1; after setting it false and a pause and resume
        // the same single badge reads 0, so resuming updates it rather than adding another.
        assertEquals(-1, ((Badge) d.get(0)).getBadgeNumber());
        SpUtil.setBoolean(RuntimeEnvironment.getApplication(), "isNotify", false);
        c.pause().resume();
        assertEquals(1, d.size());
        assertEquals(0, ((Badge) d.get(0)).getBadgeNumber());
    }

    @Test
    public void webViewUrlFromExtraOrFormWithTokenAndCutTitle() {
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, url(WebViewActivity.class)).setup().get();
        ShadowWebView w = web(a);
        assertEquals(URL, w.getLastLoadedUrl());
        TextView title = a.findViewById(R.id.tv_title_text);
        // Titles over ten characters are cut to their first ten plus three dots: the 12-character
        // "0123456789AB" becomes "0123456789...", while exactly ten characters stay whole.
        w.getWebChromeClient().onReceivedTitle(null, "0123456789AB");
        assertEquals("0123456789...", title.getText().toString());
        w.getWebChromeClient().onReceivedTitle(null, "0123456789");
        assertEquals("0123456789", title.getText().toString());

        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "tk1");
        // With a list extra instead of url, the screen builds the table page address from autoID,
        // formType and startTime, adds today's date as endTime and appends the stored token.
        FormNameBean f = new Gson().fromJson("{\"autoID\":5,\"formType\":2,\"startTime\":\"2024-01-01\"}", FormNameBean.class);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("list", f);
        a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        // Today's date in the pattern the expected url uses.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals("http://203.0.113.1:8082/#/table/index?autoID=5&formType=2&startTime=2024-01-01&endTime="
                + today + "&token=tk1", web(a).getLastLoadedUrl());
    }

    @Test
    public void androidObjectResultsReachPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class, url(WebViewActivity.class)).setup().get();
        ShadowWebView w = web(a);
        // The bridge is registered under the JavaScript name android.
        AndroidInterface js = (AndroidInterface) w.getJavascriptInterface("android");
        js.ReadNFC("cb");
        // The started intent only appears after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ReadNFCActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(0, r.requestCode);
        assertEquals("cb", r.intent.getStringExtra("CallBack"));
        // A canceled result evaluates no script; an OK result calls the function named by the
        // CallBack extra with QrCodeContent as a quoted argument, so cb and A1 give
        // javascript:cb('A1').
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, new Intent());
        assertNull(w.getLastEvaluatedJavascript());
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK,
                new Intent().putExtra("QrCodeContent", "A1").putExtra("CallBack", "cb"));
        assertEquals("javascript:cb('A1')", w.getLastEvaluatedJavascript());

        js.scanCode("sc");
        shadowOf(Looper.getMainLooper()).idle();
        r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(0, r.requestCode);
        // The scan result comes as codedContent and calls ScanCodes, even though scanCode was
        // given sc.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "Q9"));
        assertEquals("javascript:ScanCodes('Q9')", w.getLastEvaluatedJavascript());
    }
}
