/*
 * Callback taking the position of a clicked pager item.
 */
package com.nortetia.device.listener;

public interface OnPagerItemClickListener {
   public void OnPagerItemClickListener(int position);
}
