/*
 * Wraps ProgressDialog as a spinner-style loading dialog. Only the three-argument constructor
 * applies the spinner style, the message and the cancel rules: the back key cancels it, but
 * touches outside do not. setMessageInfo replaces the text afterward.
 */
package com.nortetia.device.moudle.view;

import android.app.ProgressDialog;
import android.content.Context;

public class CustomLoadingDialog extends ProgressDialog {

    public CustomLoadingDialog(Context context, int theme, CharSequence msg) {
        super(context, theme);
        super.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        super.setMessage(msg);
        super.setIndeterminate(false);
        super.setCancelable(true);
        super.setCanceledOnTouchOutside(false);

    }

    public CustomLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomLoadingDialog(Context context) {
        super(context);
    }

    public void setMessageInfo(CharSequence msg) {
        super.setMessage(msg);
    }
}
