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

  private View titleReturnView22;
  private View messageView22;
  private View gnjsView22;
  private View rightOneView22;
  private View sysmsView22;
  private View yszcView22;
  private View weixView22;
  private View fuxyView22;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_return, "field 'mIvTitleReturn' and method 'onClick'");
    target.mIvTitleReturn = Utils.castView(view, R.id.iv_title_return, "field 'mIvTitleReturn'", TextView.class);
    titleReturnView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onClick'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    messageView22 = view;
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
    gnjsView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_one, "field 'mTvRightOne' and method 'onClick'");
    target.mTvRightOne = Utils.castView(view, R.id.tv_right_one, "field 'mTvRightOne'", TextView.class);
    rightOneView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sysms, "field 'mLlSysms' and method 'onClick'");
    target.mLlSysms = Utils.castView(view, R.id.ll_sysms, "field 'mLlSysms'", LinearLayout.class);
    sysmsView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'mTvRightTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yszc, "field 'mLlYszc' and method 'onClick'");
    target.mLlYszc = Utils.castView(view, R.id.ll_yszc, "field 'mLlYszc'", LinearLayout.class);
    yszcView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvRightThree = Utils.findRequiredViewAsType(source, R.id.tv_right_three, "field 'mTvRightThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weix, "field 'mTvWeix' and method 'onClick'");
    target.mTvWeix = Utils.castView(view, R.id.tv_weix, "field 'mTvWeix'", TextView.class);
    weixView22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNub = Utils.findRequiredViewAsType(source, R.id.tv_nub, "field 'mTvNub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fuxy, "method 'onClick'");
    fuxyView22 = view;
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
    AboutOurActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    titleReturnView22.setOnClickListener(null);
    titleReturnView22 = null;
    messageView22.setOnClickListener(null);
    messageView22 = null;
    gnjsView22.setOnClickListener(null);
    gnjsView22 = null;
    rightOneView22.setOnClickListener(null);
    rightOneView22 = null;
    sysmsView22.setOnClickListener(null);
    sysmsView22 = null;
    yszcView22.setOnClickListener(null);
    yszcView22 = null;
    weixView22.setOnClickListener(null);
    weixView22 = null;
    fuxyView22.setOnClickListener(null);
    fuxyView22 = null;
  }
}
