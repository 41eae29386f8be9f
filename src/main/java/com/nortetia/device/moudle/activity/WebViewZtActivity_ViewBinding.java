/*
 * Assigns the activity's annotated view fields, including the WebView and progress bar, from views
 * found by id under a root view. It also sends clicks on the back and message icons to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the root, so
 * the content must already be set. unbind clears every field and both listeners. It can succeed
 * only once, because the first call nulls the target and any later call throws.
 */
package com.nortetia.device.moudle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortetia.device.R;

public class WebViewZtActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a second unbind fail.
   */
  private WebViewZtActivity target;

  /**
   * Kept, along with tvMessageView, only so unbind can detach the listener.
   */
  private View ivTitleReturnView;

  private View tvMessageView;

  @UiThread
  public WebViewZtActivity_ViewBinding(WebViewZtActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewZtActivity_ViewBinding(final WebViewZtActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field description if the id is missing or the
    // view is of another type.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_return, "field 'mIvTitleReturn' and method 'onClick'");
    target.mIvTitleReturn = Utils.castView(view, R.id.iv_title_return, "field 'mIvTitleReturn'", TextView.class);
    ivTitleReturnView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, then passes the view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'onClick'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
    // The activity loads its page through this WebView in initData, so it must be bound before
    // that runs.
    target.mWvHtml = Utils.findRequiredViewAsType(source, R.id.wv_html, "field 'mWvHtml'", WebView.class);
    target.mPbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'mPbBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewZtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call hits the guard above.
    this.target = null;

    target.mContainer = null;
    target.mIvTitleReturn = null;
    target.mTvTitleText = null;
    target.mIvSearch = null;
    target.mTvMessage = null;
    target.mTvSave = null;
    target.mIvRed = null;
    // Once this is null, the activity's onDestroy skips destroying the WebView.
    target.mWvHtml = null;
    target.mPbBar = null;

    // Detaching the listeners stops the views from holding a reference back to the activity.
    ivTitleReturnView.setOnClickListener(null);
    ivTitleReturnView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
  }
}
