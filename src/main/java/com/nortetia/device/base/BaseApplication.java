/*
 * Application subclass whose onCreate sets up shared services once per process. It initializes the
 * Utils helper, LeakCanary, and Bugly with its Beta upgrade options, then turns on JPush debug
 * mode and initializes JPush. Static getters expose a context and a main-thread handler, thread
 * and id, all held in static fields.
 */
package com.nortetia.device.base;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.nortetia.device.R;
import com.nortetia.device.moudle.activity.LoginActivity;
import com.nortetia.device.utils.Utils;

public class BaseApplication extends Application {
    /**
     * 全局上下文
     */
    private static BaseApplication mContext = null;

    public static BaseApplication getApplication() {
        return mContext;
    }

    /**
     * 在主线程创建的handler
     */
    private static  Handler mMainThreadHandler = null;


    /**
     * 主线程
     */
    private static Thread mMainThread = null;

    public static Handler getAppMainThreadHandler() {
        return mMainThreadHandler;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    /**
     * 主线程的id
     */
    private static int mMainThreadId;

    public static int getMainThreadId() {
        return mMainThreadId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        //极光推送
        JPushInterface.setDebugMode(true);
        // Debug mode is set before init so JPush logs from its first step.
        JPushInterface.init(this);

    }

    private void init() {
        Utils.init(this);
        LeakCanary.install(this);
        /***
         * 初始化Bugly
         */

        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // Restricts the Beta upgrade dialog to appearing over LoginActivity.
        Beta.canShowUpgradeActs.add(LoginActivity.class);
        // The third argument is the debug flag, here turned off.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // Delay in milliseconds before Beta starts its upgrade check: 1 * 1000 = one second.
        Beta.initDelay = 1 * 1000;
        // 设置通知栏大图标，largeIconId为项目中的图片资源；
        Beta.largeIconId = R.mipmap.ic_launcher_new;
        // 设置状态栏小图标，smallIconId为项目中的图片资源Id;
        Beta.smallIconId = R.mipmap.ic_launcher_new;
        // 设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源Id;
        // 当后台配置的banner拉取失败时，会显示这个默认配置的banner
        Beta.defaultBannerId = R.mipmap.ic_launcher_new;
        // 设置sd卡的Download为更新资源保存目录;
        Beta.storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;
        // Lets Beta show download progress in the notification bar.
        Beta.enableNotification = true;
        // 设置是否显示弹窗中的apk信息;
        Beta.canShowApkInfo = true;
        //关闭热更新能力
        Beta.enableHotfix = false;
    }
}
