/*
 * Handles push broadcasts from JPush. For every incoming intent it first sets the isImageRed flag
 * in shared preferences, then branches on the intent action. Custom messages and received
 * notifications both do two things. They raise a local notification that opens MainActivity, but
 * only when the isCheckMessage preference is true. They then always announce the arrival to the
 * rest of the app through a broadcast with a fixed action. The isNotify preference is set when a
 * notification arrives and cleared when the user opens one, so it stays true from arrival until an
 * open.
 */
package com.nortetia.device.moudle.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.nortetia.device.R;
import com.nortetia.device.moudle.activity.MainActivity;
import com.nortetia.device.utils.NotificationsUtils;
import com.nortetia.device.utils.SpUtil;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private String TAG = "MyReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationsUtils.initNotify(context,"","","");
        Bundle bundle = intent.getExtras();
        Log.e(TAG, "onReceive - " + intent.getAction());
         // Set before the action check, so every broadcast this receiver gets marks isImageRed
         // true, including registration and unhandled ones.
         SpUtil.setBoolean(context,"isImageRed",true);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.e(TAG, "收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));

            // The preference defaults to false, so no local notification appears until true has
            // been stored under isCheckMessage; the in-app broadcast below is sent either way.
            Boolean isCheck = SpUtil.getBoolean(context, "isCheckMessage",false);
            if (isCheck) {

                NotificationsUtils.showIntentActivityNotify(context,"nantong",bundle.getString(JPushInterface.EXTRA_MESSAGE),"", MainActivity.class);
            }
            sendBroadcast(context);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.e(TAG, "收到了通知");


            Boolean isCheck = SpUtil.getBoolean(context, "isCheckMessage",false);
            if (isCheck) {
                //由于使用的是自定义的Receiver，打开应用的动作需要自行编写
                NotificationsUtils.showIntentActivityNotify(context,"信智汇",bundle.getString(JPushInterface.EXTRA_MESSAGE),"", MainActivity.class);
            }
            sendBroadcast(context);
            // Set after the broadcast; stays true until the opened branch below resets it.
            SpUtil.setBoolean(context,"isNotify",true);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e(TAG, "用户点击打开了通知");

            Boolean isCheck = SpUtil.getBoolean(context, "isAdmin",false);
            if (isCheck) {
            }

// Clears the flag set by the received branch; opening a notification sends no in-app broadcast.
SpUtil.setBoolean(context,"isNotify",false);
        } else {
            Log.e(TAG, "Unhandled intent - " + intent.getAction());
        }

    }

        private void setSoundAndVibrate(Context context, boolean isOpenSound, boolean isOpenVibrate) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher_new;
        if (isOpenVibrate && !isOpenSound) {       // 振动
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        } else if (isOpenSound && !isOpenVibrate) { // 声音
            builder.notificationDefaults = Notification.DEFAULT_SOUND;
        } else if (isOpenSound && isOpenVibrate) {  // 声音和振动
            builder.notificationDefaults = Notification.DEFAULT_ALL;
        } else {                                            // 无声音和振动
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }
    private void sendBroadcast(Context context){


        // The intent carries no extras, so listeners for this action learn only that a message or
        // notification arrived.
        Intent intent2 = new Intent("com.ztzz.nantong");
        context.sendBroadcast(intent2);
    }


}
