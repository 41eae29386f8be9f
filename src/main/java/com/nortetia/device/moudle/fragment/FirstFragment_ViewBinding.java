/*
 * Wires the fields of a FirstFragment to the views of its inflated layout and clears them again.
 * The constructor looks up each view by id and checks its type, storing the result in the
 * fragment's package-visible fields. unbind nulls every one of those fields and drops the fragment
 * reference. Because of that ordering, unbind may be called only once, after construction.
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
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nortetia.device.R;

public class FirstFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null as "already cleared".
   */
  private FirstFragment target;

  @UiThread
  public FirstFragment_ViewBinding(FirstFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of a
    // different class; the quoted text names the field in that error.
    target.mIvTitleReturn = Utils.findRequiredViewAsType(source, R.id.iv_title_return, "field 'mIvTitleReturn'", TextView.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
    target.mTvIconData = Utils.findRequiredViewAsType(source, R.id.tv_icon_data, "field 'mTvIconData'", TextView.class);
    target.mTvDataInfo = Utils.findRequiredViewAsType(source, R.id.tv_data_info, "field 'mTvDataInfo'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'mLlNotData'", LinearLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", MaterialHeader.class);
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFragment target = this.target;
    // A second unbind throws here instead of silently clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the fragment is released even though its fields are reset afterwards.
    this.target = null;

    // From here on, fragment code that still runs sees these fields as null, which is why getFirst
    // checks mRvData before using it.
    target.mIvTitleReturn = null;
    target.mTvTitleText = null;
    target.mIvSearch = null;
    target.mTvMessage = null;
    target.mTvSave = null;
    target.mIvRed = null;
    target.mRvData = null;
    target.mTvIconData = null;
    target.mTvDataInfo = null;
    target.mLlNotData = null;
    target.mHeader = null;
    target.mSfRefresh = null;
  }
}
