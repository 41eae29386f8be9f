/*
 * Builds and posts status-bar notifications through one static NotificationCompat.Builder shared
 * across calls. initNotify must run first, because both show methods reuse mBuilder rather than
 * creating it. Each show call overwrites title, text and ticker, fetches the NotificationManager
 * from the given context, and posts under an id taken from the current time. Settings added by
 * showIntentActivityNotify, such as auto-cancel and its click target, stay on the builder for
 * later calls.
 */
package com.nortetia.device.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.nortetia.device.R;

public class NotificationsUtils {

    /**
     * Carries state from initNotify to the show methods; each initNotify call replaces it with a
     * fresh builder, dropping earlier settings.
     */
    public static NotificationCompat.Builder mBuilder;

    // 通知栏管理器
    public static NotificationManager mNotificationManager;

    /**
     * 初始化通知
     *
     * @param context
     * @param title     标题
     * @param content   内容
     * @param tickerStr tickerStr
     */
    public static void initNotify(Context context, String title,
                                  String content, String tickerStr) {
        mBuilder = new NotificationCompat.Builder(context);

        mBuilder.setContentTitle(title).setContentText(content)
                .setContentIntent(getDefalutIntent(PendingIntent.FLAG_IMMUTABLE, context))//点击后的跳转
                .setTicker(tickerStr)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)//优先级
                .setOngoing(false)//可手动清除
                .setDefaults(Notification.DEFAULT_VIBRATE)// 振动效果
                .setSmallIcon(R.mipmap.ic_launcher_new);
    }


    /**
     * 生成一个不跳转任何页面的默认PendingIntent
     *
     * @param flags   PendingIntent的flags
     * @param context
     * @return PendingIntent
     */
    public static PendingIntent getDefalutIntent(int flags, Context context) {
        // Request code 1 and an empty Intent name no target activity; initNotify passes
        // FLAG_IMMUTABLE here.
        return PendingIntent.getActivity(context, 1,
                new Intent(), flags);
    }

    /**
     * @param context
     * @param title   标题
     * @param content 内容
     * @param ticker  tickerStr
     */
    public static void showNotify(Context context, String title, String content, String ticker) {
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The id below is the millisecond clock cast to int, keeping only the low 32 bits; two
        // calls within the same millisecond share an id, so the second replaces the first.
        mBuilder.setContentTitle(title).setContentText(content)
                .setTicker(ticker);
        // 通知的唯一标示
        int mNotificationId = (int) System.currentTimeMillis();
        // 显示通知
        mNotificationManager.notify(mNotificationId, mBuilder.build());

    }

    /**
     * 启动一个Activity
     *
     * @param context
     * @param title
     * @param content
     * @param ticker
     * @param cls     需要传递的Activity
     */
    public static void showIntentActivityNotify(Context context, String title, String content, String ticker, Class cls) {
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // 点击通知后消失
        mBuilder.setAutoCancel(true)
                .setContentTitle(title).setContentText(content)
                .setTicker(ticker);
        // 跳转的intent
        Intent resultIntent = new Intent(context, cls);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT updates any existing matching PendingIntent for
        // cls instead of making a new one, and SINGLE_TOP reuses cls if it is already on top.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        // 通知的唯一标示
        int mNotificationId = (int) System.currentTimeMillis();
        // 显示通知
        mNotificationManager.notify(mNotificationId, mBuilder.build());

    }

}
