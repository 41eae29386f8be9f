package com.nortetia.device.utils;

import android.content.Context;

/**
 * Keeps the application context for the other utilities.
 */
public class Utils {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
