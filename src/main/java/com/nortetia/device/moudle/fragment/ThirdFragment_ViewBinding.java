/*
 * Binds views from a fragment's layout into ThirdFragment's fields and routes clicks on nine of
 * them to the fragment's single onClick method, then undoes all of it in unbind. The constructor
 * looks up each id under source and casts it to TextView, LinearLayout or ImageView. Views that
 * get a listener are also kept in this object's own fields, so unbind can detach their listeners
 * after the fragment's fields are nulled. One instance can be unbound only once, because a second
 * unbind call throws.
 */
package com.nortetia.device.moudle.fragment;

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

public class ThirdFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and it doubles as the flag that tells
   * unbind whether bindings were already cleared.
   */
  private ThirdFragment target;

  /**
   * Each of the nine View fields declared here holds a view that was given a click listener, kept
   * so unbind can reach it after the fragment's matching field is set to null.
   */
  private View mLlSettingView;

  private View mLlChangePwdView;

  private View mLlHelpView;

  private View mLlResentView;

  private View mTvLoginOutView;

  private View mLlControlView;

  private View mIvPicView;

  private View mLlUserInfoView;

  private View mLlClearView;

  @UiThread
  public ThirdFragment_ViewBinding(final ThirdFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only describes the field in the message thrown when the lookup or cast
    // fails.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_left_one, "field 'mTvLeftOne'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'mTvRightOne'", TextView.class);
    // Clickable views are fetched as a plain View first, so one reference can be cast into the
    // fragment field, saved for unbind and given the listener; the message names both the field
    // and 'onClick' for that reason.
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting' and method 'onClick'");
    target.mLlSetting = Utils.castView(view, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
    mLlSettingView = view;
    // DebouncingOnClickListener filters rapid repeated clicks and then calls doClick, so a double
    // tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this same method with the tapped view, so the fragment has to
        // tell the rows apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mTvLeftTwo = Utils.findRequiredViewAsType(source, R.id.tv_left_two, "field 'mTvLeftTwo'", TextView.class);
    target.mTvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'mTvRightTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'mLlChangePwd' and method 'onClick'");
    target.mLlChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'mLlChangePwd'", LinearLayout.class);
    mLlChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLeftThree = Utils.findRequiredViewAsType(source, R.id.tv_left_three, "field 'mTvLeftThree'", TextView.class);
    target.mTvRightThree = Utils.findRequiredViewAsType(source, R.id.tv_right_three, "field 'mTvRightThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'mLlHelp' and method 'onClick'");
    target.mLlHelp = Utils.castView(view, R.id.ll_help, "field 'mLlHelp'", LinearLayout.class);
    mLlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLeftFour = Utils.findRequiredViewAsType(source, R.id.tv_left_four, "field 'mTvLeftFour'", TextView.class);
    target.mTvRightFour = Utils.findRequiredViewAsType(source, R.id.tv_right_four, "field 'mTvRightFour'", TextView.class);
    // mLlVersion is a row that is bound without a click listener, unlike the setting, password,
    // help and other rows around it.
    target.mLlVersion = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'mLlVersion'", LinearLayout.class);
    target.mTvLeftFive = Utils.findRequiredViewAsType(source, R.id.tv_left_five, "field 'mTvLeftFive'", TextView.class);
    target.mTvRightFive = Utils.findRequiredViewAsType(source, R.id.tv_right_five, "field 'mTvRightFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_resent, "field 'mLlResent' and method 'onClick'");
    target.mLlResent = Utils.castView(view, R.id.ll_resent, "field 'mLlResent'", LinearLayout.class);
    mLlResentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only clickable view bound as a TextView; the other clickable views are
    // LinearLayout rows, plus one ImageView.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'mTvLoginOut' and method 'onClick'");
    target.mTvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'mTvLoginOut'", TextView.class);
    mTvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLeftZro = Utils.findRequiredViewAsType(source, R.id.tv_left_zro, "field 'mTvLeftZro'", TextView.class);
    target.mTvRightZro = Utils.findRequiredViewAsType(source, R.id.tv_right_zro, "field 'mTvRightZro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_control, "field 'mLlControl' and method 'onClick'");
    target.mLlControl = Utils.castView(view, R.id.ll_control, "field 'mLlControl'", LinearLayout.class);
    mLlControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    // The id iv_image_pic is bound to the field mIvPic, so the id and the field name differ here.
    view = Utils.findRequiredView(source, R.id.iv_image_pic, "field 'mIvPic' and method 'onClick'");
    target.mIvPic = Utils.castView(view, R.id.iv_image_pic, "field 'mIvPic'", ImageView.class);
    mIvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'mLlUserInfo' and method 'onClick'");
    target.mLlUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    mLlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    target.mTvRightClear = Utils.findRequiredViewAsType(source, R.id.tv_right_clear, "field 'mTvRightClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear, "field 'mLlClear' and method 'onClick'");
    target.mLlClear = Utils.castView(view, R.id.ll_clear, "field 'mLlClear'", LinearLayout.class);
    mLlClearView = view;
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
    ThirdFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so even if a later step throws, the next
    // call still reports the bindings as cleared.
    this.target = null;

    // Nulling the fragment's fields lets its discarded view hierarchy be collected while the
    // fragment object itself lives on.
    target.mTvRight = null;
    target.mTvLeftOne = null;
    target.mTvVersion = null;
    target.mTvRightOne = null;
    target.mLlSetting = null;
    target.mTvLeftTwo = null;
    target.mTvRightTwo = null;
    target.mLlChangePwd = null;
    target.mTvLeftThree = null;
    target.mTvRightThree = null;
    target.mLlHelp = null;
    target.mTvLeftFour = null;
    target.mTvRightFour = null;
    target.mLlVersion = null;
    target.mTvLeftFive = null;
    target.mTvRightFive = null;
    target.mLlResent = null;
    target.mTvLoginOut = null;
    target.mTvLeftZro = null;
    target.mTvRightZro = null;
    target.mLlControl = null;
    target.mTvUser = null;
    target.mTvDepartment = null;
    target.mIvPic = null;
    target.mLlUserInfo = null;
    target.mTvClear = null;
    target.mTvRightClear = null;
    target.mLlClear = null;

    // Each listener captured target, so removing the listeners cuts the link from the views back
    // to the fragment; the saved View fields are used because the fragment's own fields are
    // already null at this point.
    mLlSettingView.setOnClickListener(null);
    mLlSettingView = null;
    mLlChangePwdView.setOnClickListener(null);
    mLlChangePwdView = null;
    mLlHelpView.setOnClickListener(null);
    mLlHelpView = null;
    mLlResentView.setOnClickListener(null);
    mLlResentView = null;
    mTvLoginOutView.setOnClickListener(null);
    mTvLoginOutView = null;
    mLlControlView.setOnClickListener(null);
    mLlControlView = null;
    mIvPicView.setOnClickListener(null);
    mIvPicView = null;
    mLlUserInfoView.setOnClickListener(null);
    mLlUserInfoView = null;
    mLlClearView.setOnClickListener(null);
    mLlClearView = null;
  }
}
