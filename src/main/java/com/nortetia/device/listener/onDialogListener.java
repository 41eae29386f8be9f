/*
 * Callback returning a request code together with a text result and an index result.
 */
package com.nortetia.device.listener;

public interface onDialogListener {
   public void getString(int requestCode, String strResult, int indexResult);
}
