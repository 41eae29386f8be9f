// Stand-in for the AlertView library (com.bigkoo.alertview), which no registry serves: hands on to
// the support library's AlertDialog. ActionSheet lists the others with cancel as a button; Alert
// shows title, message and the others as buttons (two at most, as no caller passes more).
package com.bigkoo.alertview;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class AlertView {

    public enum Style { ActionSheet, Alert }

    private final AlertDialog mDialog;

    /** No caller passes destructive buttons, so they are not shown. */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (style == Style.ActionSheet) {
            builder.setItems(others, (dialog, which) -> onItemClickListener.onItemClick(this, which));
        } else {
            builder.setMessage(msg);
            if (others != null && others.length > 0) {
                builder.setPositiveButton(others[0], (dialog, which) -> onItemClickListener.onItemClick(this, 0));
            }
            if (others != null && others.length > 1) {
                builder.setNeutralButton(others[1], (dialog, which) -> onItemClickListener.onItemClick(this, 1));
            }
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> onItemClickListener.onItemClick(this, -1));
        }
        mDialog = builder.create();
    }

    public void show() {
        mDialog.show();
    }

    /** Kept for callers; the dialog places itself. */
    public AlertView setMarginBottom(int marginBottom) {
        return this;
    }

    public AlertView setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }
}
