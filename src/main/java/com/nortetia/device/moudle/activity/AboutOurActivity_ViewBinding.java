/*
 * Connects an AboutOurActivity to its layout. The constructor looks up each annotated view under a
 * root view, casts it to the field's type and stores it on the activity. It gives every clickable
 * id a listener that forwards to target.onClick. Views that carry listeners are also kept in this
 * object's fields so unbind can detach them. unbind must run only once; it nulls the activity's
 * view fields and removes each listener.
 */
package com.nortetia.device.moudle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortetia.device.R;

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  private View ivTitleReturnView;
  private View tvMessageView;
  private View llGnjsView;
  private View tvRightOneView;
  private View llSysmsView;
  private View llYszcView;
  private View tvWeixView;
  private View llFuxyView;

  /**
   * Like the other constructor, this is meant for the main thread, since it reads and changes
   * views.
   */
  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent; castView then
    // checks the type and fails on a mismatch.
    view = Utils.findRequiredView(source, R.id.iv_title_return, "field 'mIvTitleReturn' and method 'onClick'");
    target.mIvTitleReturn = Utils.castView(view, R.id.iv_title_return, "field 'mIvTitleReturn'", TextView.class);
    // Held so unbind can remove this listener later.
    ivTitleReturnView = view;
    // The debouncing listener drops extra clicks that arrive in the same frame before doClick
    // forwards the view to the activity's onClick, where the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onClick'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvRightZro = Utils.findRequiredViewAsType(source, R.id.tv_right_zro, "field 'mTvRightZro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gnjs, "field 'mLlGnjs' and method 'onClick'");
    target.mLlGnjs = Utils.castView(view, R.id.ll_gnjs, "field 'mLlGnjs'", LinearLayout.class);
    llGnjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_one, "field 'mTvRightOne' and method 'onClick'");
    target.mTvRightOne = Utils.castView(view, R.id.tv_right_one, "field 'mTvRightOne'", TextView.class);
    tvRightOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sysms, "field 'mLlSysms' and method 'onClick'");
    target.mLlSysms = Utils.castView(view, R.id.ll_sysms, "field 'mLlSysms'", LinearLayout.class);
    llSysmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'mTvRightTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yszc, "field 'mLlYszc' and method 'onClick'");
    target.mLlYszc = Utils.castView(view, R.id.ll_yszc, "field 'mLlYszc'", LinearLayout.class);
    llYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRightThree = Utils.findRequiredViewAsType(source, R.id.tv_right_three, "field 'mTvRightThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weix, "field 'mTvWeix' and method 'onClick'");
    target.mTvWeix = Utils.castView(view, R.id.tv_weix, "field 'mTvWeix'", TextView.class);
    tvWeixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNub = Utils.findRequiredViewAsType(source, R.id.tv_nub, "field 'mTvNub'", TextView.class);
    // ll_fuxy has a click handler but no field, so the reference held here is the only one this
    // object keeps.
    view = Utils.findRequiredView(source, R.id.ll_fuxy, "method 'onClick'");
    llFuxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then clearing target makes a second unbind fail with the exception below instead
    // of touching cleared fields.
    AboutOurActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views once unbound.
    target.mIvTitleReturn = null;
    target.mTvTitleText = null;
    target.mIvSearch = null;
    target.mTvMessage = null;
    target.mTvSave = null;
    target.mIvRed = null;
    target.mTvVersion = null;
    target.mTvRightZro = null;
    target.mLlGnjs = null;
    target.mTvRightOne = null;
    target.mLlSysms = null;
    target.mTvRightTwo = null;
    target.mLlYszc = null;
    target.mTvRightThree = null;
    target.mTvWeix = null;
    target.mTvNub = null;

    // Each anonymous listener captured the activity, so removing them releases that reference as
    // well as the views.
    ivTitleReturnView.setOnClickListener(null);
    ivTitleReturnView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    llGnjsView.setOnClickListener(null);
    llGnjsView = null;
    tvRightOneView.setOnClickListener(null);
    tvRightOneView = null;
    llSysmsView.setOnClickListener(null);
    llSysmsView = null;
    llYszcView.setOnClickListener(null);
    llYszcView = null;
    tvWeixView.setOnClickListener(null);
    tvWeixView = null;
    llFuxyView.setOnClickListener(null);
    llFuxyView = null;
  }
}
