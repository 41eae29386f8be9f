/*
 * Exposes methods that page JavaScript can call through a WebView bridge. scanCode and ReadNFC
 * move onto the main thread and start an activity for result, passing the JavaScript callback name
 * as the "CallBack" extra. Both use request code 0, so the host activity must tell their results
 * apart some other way. WriteNFC only logs its argument.
 */
package com.nortetia.device.moudle.inter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.nortetia.device.moudle.activity.ReadNFCActivity;

public class AndroidInterface {
    private Activity context;
    private AgentWeb agent;
    private Handler deliver = new Handler(Looper.getMainLooper());

    public AndroidInterface(AgentWeb agent, Activity context) {
        this.agent = agent;
        this.context = context;
    }

    @JavascriptInterface
    public void scanCode(final String callback) {
        Log.e("scanCode", "===============" + callback);
        deliver.post(new Runnable() {
            @Override
            public void run() {

                AndPermission.with(context)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onGranted(permissions -> {
                            Intent intent = new Intent(context, CaptureActivity.class);
                            intent.putExtra("CallBack", callback);
                            // Request code 0 is also used by ReadNFC.
                            context.startActivityForResult(intent, 0);
                        })
                        .onDenied(permissions -> {

                        }).start();

            }
        });
    }

    @JavascriptInterface
    public void ReadNFC(final String callback) {
        Log.e("ReadNFC", "===============" + callback);
        deliver.post(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(context, ReadNFCActivity.class);
                intent.putExtra("CallBack", callback);
                context.startActivityForResult(intent, 0);

            }
        });
    }

    @JavascriptInterface
    public void WriteNFC(final String nfcText) {
        Log.e("WriteNFC", "===============" + nfcText);
    }

}
