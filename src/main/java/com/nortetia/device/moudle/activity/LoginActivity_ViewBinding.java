/*
 * Binds LoginActivity's views by id and sends clicks on five of them (mTvXieY, mIvEye, mTvLogin,
 * mTvZhengC, mWangjiMima) to the one onViewClicked. The clicks go through ButterKnife's debouncing
 * listeners, which ignore rapid repeat clicks. The phone, password and check-box fields are only
 * bound. unbind clears all eight fields, then detaches and drops the five listeners; a repeated
 * unbind throws.
 */
package com.nortetia.device.moudle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortetia.device.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind relies on that to refuse a second call.
   */
  private LoginActivity target;

  private View tvXieyView;
  private View ivEyeView;
  private View tvLoginView;
  private View tvZhengcView;
  private View wangjiMimaView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the decor view, so it can run only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once with findRequiredView, then
    // cast by castView, which throws with the field name if the view is of another class.
    view = Utils.findRequiredView(source, R.id.tv_xiey, "field 'mTvXieY' and method 'onViewClicked'");
    target.mTvXieY = Utils.castView(view, R.id.tv_xiey, "field 'mTvXieY'", TextView.class);
    tvXieyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views use findRequiredViewAsType, which finds and casts in one step.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onViewClicked'");
    target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'mCheckBox'", CheckBox.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhengc, "field 'mTvZhengC' and method 'onViewClicked'");
    target.mTvZhengC = Utils.castView(view, R.id.tv_zhengc, "field 'mTvZhengC'", TextView.class);
    tvZhengcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangji_mima, "field 'mWangjiMima' and method 'onViewClicked'");
    target.mWangjiMima = Utils.castView(view, R.id.wangji_mima, "field 'mWangjiMima'", TextView.class);
    wangjiMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvXieY = null;
    target.mEditPhone = null;
    target.mIvEye = null;
    target.mCheckBox = null;
    target.mEditPassword = null;
    target.mTvLogin = null;
    target.mTvZhengC = null;
    target.mWangjiMima = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the activity after unbind.
    tvXieyView.setOnClickListener(null);
    tvXieyView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvZhengcView.setOnClickListener(null);
    tvZhengcView = null;
    wangjiMimaView.setOnClickListener(null);
    wangjiMimaView = null;
  }
}
