/*
 * Robolectric test of MyReceiver: send() broadcasts a JPush action to the app package, as the push
 * SDK does, runs the main looper so the receiver handles it, and returns the notifications then
 * posted. It checks that both message actions post one notification that opens MainActivity and
 * fire the broadcast sent() looks for, and that isCheckMessage false drops only the notification.
 * It checks that only notification-received sets isNotify, that opening a notification clears it,
 * and that registration posts and broadcasts nothing and leaves isNotify as it was.
 */
package com.nortetia.device.moudle.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.nortetia.device.AppTestBase;
import com.nortetia.device.moudle.activity.MainActivity;
import com.nortetia.device.utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static cn.jpush.android.api.JPushInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MyReceiverTest extends AppTestBase {
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final NotificationManager mNm = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);

    // Sends the action as JPush does; returns the notifications shown
    private List<Notification> send(String action, boolean check) {
        SpUtil.setBoolean(mApp, "isCheckMessage", check);
        // Both are cleared first, so the returned list and sent() reflect only this one broadcast.
        mNm.cancelAll();
        shadowOf(mApp).clearBroadcastIntents();
        String pkg = mApp.getPackageName();
        mApp.sendBroadcast(new Intent(action).addCategory(pkg).setPackage(pkg)
                .putExtra(EXTRA_MESSAGE, "m").putExtra(EXTRA_REGISTRATION_ID, "r"));
        // Delivery happens on the main looper; without idling, the receiver would not have run
        // before the notifications are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mNm).getAllNotifications();
    }

    private boolean sent() {
        return shadowOf(mApp).getBroadcastIntents().stream().anyMatch(i -> "com.ztzz.nantong".equals(i.getAction()));
    }

    private boolean isNotify() {
        return SpUtil.getBoolean(mApp, "isNotify", false);
    }

    @Test
    public void actions() {
        for (String a : new String[]{ACTION_MESSAGE_RECEIVED, ACTION_NOTIFICATION_RECEIVED}) {
            List<Notification> n = send(a, true);
            assertEquals(1, n.size());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(n.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
            assertTrue(sent());
            // isNotify carries over between the loop's passes: it must be false after the message
            // action and true after the notification action.
            assertEquals(a.equals(ACTION_NOTIFICATION_RECEIVED), isNotify());
            assertTrue(send(a, false).isEmpty());
            assertTrue(sent());
        }
        send(ACTION_NOTIFICATION_OPENED, true);
        assertFalse(isNotify());
        assertTrue(send(ACTION_REGISTRATION_ID, true).isEmpty());
        assertFalse(isNotify() || sent());
        SpUtil.setBoolean(mApp, "isNotify", true);
        send(ACTION_REGISTRATION_ID, true);
        assertTrue(isNotify());
    }
}
