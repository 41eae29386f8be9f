// Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves: how push
// notifications look.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
