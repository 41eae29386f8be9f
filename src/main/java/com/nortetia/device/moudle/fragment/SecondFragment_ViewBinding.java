/*
 * Wires the fields of a SecondFragment to the views of its inflated layout and routes taps on
 * tv_message to the fragment's onClick. The constructor finds each view by id with a type check;
 * the tv_message view also keeps a click listener, so the binding holds on to it. unbind nulls the
 * fields, removes that listener and drops the fragment reference, and it may run only once.
 */
package com.nortetia.device.moudle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nortetia.device.R;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  /**
   * Kept so unbind can detach the click listener from the exact view it was set on.
   */
  private View tvMessageView;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    target.mIvTitleReturn = Utils.findRequiredViewAsType(source, R.id.iv_title_return, "field 'mIvTitleReturn'", TextView.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", TextView.class);
    // Looked up once and then cast, because this one view supplies both a field and a click
    // handler; the quoted text names both in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onClick'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    tvMessageView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a rapid
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
    target.mRvStatistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'mRvStatistics'", RecyclerView.class);
    target.mTvIconData = Utils.findRequiredViewAsType(source, R.id.tv_icon_data, "field 'mTvIconData'", TextView.class);
    target.mTvDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_data_info, "field 'mTvDataInfo'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'mLlNotData'", LinearLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MaterialHeader.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // A second unbind throws, since tvMessageView would already be null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the fragment.
    this.target = null;

    target.mIvTitleReturn = null;
    target.mTvTitleText = null;
    target.mIvSearch = null;
    target.mTvMessage = null;
    target.mTvSave = null;
    target.mIvRed = null;
    target.mRvStatistics = null;
    target.mTvIconData = null;
    target.mTvDataInfo = null;
    target.mLlNotData = null;
    target.mHeader = null;
    target.mSwipeRefresh = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // fragment.
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
  }
}
