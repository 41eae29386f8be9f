/*
 * Short toast shown with the context held by Utils, which must be initialised first.
 */
package com.nortetia.device.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(CharSequence msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
