/*
 * Forwards three JavaScript bridge calls to an IJSCall handler and logs each argument. Unlike
 * AndroidInterface, it does no thread switching, so the handler runs on the WebView's bridge
 * thread and must move any UI work itself.
 */
package com.nortetia.device.moudle.inter;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class JsInterface {

    Context mContext;
    IJSCall mJSCall;

    /**
     * Set the handler before the page can call the bridge, because a null handler makes every
     * bridge method throw NullPointerException.
     */
    public void setJSCallHandler(IJSCall jsCallHandler) {
        mJSCall = jsCallHandler;
    }

    public JsInterface(Context context) {
        mContext = context;

    }

    @JavascriptInterface
    public void scanCode(final String callback) {
        // The log runs after the handler, so nothing is logged if the handler throws.
        mJSCall.scanCode(callback);
        Log.e("scanCode", "===============" + callback);
    }

    @JavascriptInterface
    public void ReadNFC(final String callback) {
        mJSCall.ReadNFC(callback);
        Log.e("ReadNFC", "===============" + callback);
    }

    @JavascriptInterface
    public void WriteNFC(final String nfcText) {
        mJSCall.WriteNFC(nfcText);
        Log.e("WriteNFC", "===============" + nfcText);
    }


    /**
     * Callback names and NFC text reach the implementation exactly as JavaScript passed them.
     */
    public interface IJSCall {
        public void scanCode(final String callback);

        public void ReadNFC(final String callback);

        public void WriteNFC(final String nfcText);

    }


}
