/*
 * Android helpers: one clears stale view references that InputMethodManager holds, found through
 * reflection on its hidden fields, and the other reads the app's version name from PackageManager.
 */
package com.nortetia.device.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class FunctionUtils {

    /**
     * Clears the views of InputMethodManager that still point into the destroyed activity, which
     * would keep it in memory.
     */
    public static void fixInputMethodManagerLeak(Context destContext) {
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each field is looked up in its own try, so one that is missing or inaccessible does not
        // stop the other names from being checked.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                // A field is cleared only if its view belongs to the given context, so views of
                // other live activities stay in place.
                if (view instanceof View && ((View) view).getContext() == destContext) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // not on this Android version
            }
        }
    }

    public static String getLocalVersionName(Context context) {
        try {
            // The version name comes from the installed package's info; if the package can't be
            // found, "" is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
