/*
 * Connects FirstNextActivity's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each required view by id, casts it to the field type, and gives the return
 * and delete views click listeners that forward to target.onClick. unbind reverses this by
 * clearing the fields and listeners, and it may run only once per binding.
 */
package com.nortetia.device.moudle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortetia.device.R;

public class FirstNextActivity_ViewBinding implements Unbinder {
  private FirstNextActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View ivTitleReturnView;
  private View ivDeleteView;

  @UiThread
  public FirstNextActivity_ViewBinding(FirstNextActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstNextActivity_ViewBinding(FirstNextActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.iv_title_return, "field 'mIvTitleReturn' and method 'onClick'");
    target.mIvTitleReturn = Utils.castView(view, R.id.iv_title_return, "field 'mIvTitleReturn'", TextView.class);
    ivTitleReturnView = view;
    // The debouncing listener forwards to the activity's onClick and ignores clicks that come in
    // too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
    target.mRvFirstNext = Utils.findRequiredViewAsType(source, R.id.rv_first_next, "field 'mRvFirstNext'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstNextActivity target = this.target;
    // A second unbind fails because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitleReturn = null;
    target.mTvTitleText = null;
    target.mIvSearch = null;
    target.mTvMessage = null;
    target.mTvSave = null;
    target.mIvRed = null;
    target.mRvFirstNext = null;
    target.mEtSearch = null;
    target.mIvDelete = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivTitleReturnView.setOnClickListener(null);
    ivTitleReturnView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
