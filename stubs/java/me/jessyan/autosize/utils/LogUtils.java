// Stand-in for AndroidAutoSize's LogUtils (me.jessyan.autosize.utils), which no registry serves.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
