/*
 * Boolean wrappers over SPUtils; the boolean argument autoboxes to Boolean, so SPUtils takes its
 * boolean branches and the cast back holds.
 */
package com.nortetia.device.utils;

import android.content.Context;

/**
 * Boolean flags, kept in SPUtils' preferences.
 */
public class SpUtil {

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return (Boolean) SPUtils.get(context, key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SPUtils.put(context, key, value);
    }
}
