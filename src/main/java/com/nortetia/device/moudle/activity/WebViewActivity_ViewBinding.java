/*
 * Binds WebViewActivity's views: mIvRed, mTvSave, mContainer, mIvSearch and mTvTitleText are only
 * bound. mTvMessage and mIvTitleReturn also send clicks to onClick through debouncing listeners.
 * unbind nulls all seven fields and removes both listeners; a second call throws.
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

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View tvMessageView;
  private View ivTitleReturnView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    // mContainer is a LinearLayout; a container view of another class in the layout makes this
    // throw.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onClick'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvSearch is cast to TextView, not ImageView, so the layout's iv_search view must be a
    // TextView.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", TextView.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_return, "field 'mIvTitleReturn' and method 'onClick'");
    // mIvTitleReturn is likewise a TextView, as in ForgetPwdActivity, where it carries an
    // icon-font glyph.
    target.mIvTitleReturn = Utils.castView(view, R.id.iv_title_return, "field 'mIvTitleReturn'", TextView.class);
    ivTitleReturnView = view;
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRed = null;
    target.mTvSave = null;
    target.mContainer = null;
    target.mTvMessage = null;
    target.mIvSearch = null;
    target.mTvTitleText = null;
    target.mIvTitleReturn = null;

    // Listeners are removed before the references are dropped, so neither view calls into the
    // activity after unbind.
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    ivTitleReturnView.setOnClickListener(null);
    ivTitleReturnView = null;
  }
}
