/*
 * Drives a profile and settings screen built from rows of icon-font text, and shows the saved user
 * name and the app version. Taps on the bound rows are dispatched in onClick: logout goes to
 * ThirdPresenter with the saved token, two rows open other activities, and the clear row only
 * shows a toast. Both logOut and onError clear the login flag and restart the app at LoginActivity
 * in a fresh task, so the user reaches the login screen whether or not the logout request
 * succeeds. onActivityResult reacts to two request codes for photo results.
 */
package com.nortetia.device.moudle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpFragment;
import com.nortetia.device.moudle.activity.AboutOurActivity;
import com.nortetia.device.moudle.activity.ForgetPwdActivity;
import com.nortetia.device.moudle.activity.LoginActivity;
import com.nortetia.device.moudle.bean.LoginOut;
import com.nortetia.device.moudle.bean.UserInfoBean;
import com.nortetia.device.mvp.factroy.CreatePresenterAnnotation;
import com.nortetia.device.mvp.presenter.ThirdPresenter;
import com.nortetia.device.mvp.view.ThirdPresenterView;
import com.nortetia.device.utils.ActivityUtils;
import com.nortetia.device.utils.FunctionUtils;
import com.nortetia.device.utils.SPUtils;
import com.nortetia.device.utils.ToastUtils;

@CreatePresenterAnnotation(ThirdPresenter.class)
public class ThirdFragment extends BaseMvpFragment<ThirdPresenterView, ThirdPresenter> implements ThirdPresenterView {
    @BindView(R.id.iv_image_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_right_one)
    TextView mTvRightOne;
    @BindView(R.id.tv_left_one)
    TextView mTvLeftOne;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.tv_left_zro)
    TextView mTvLeftZro;
    @BindView(R.id.tv_right_zro)
    TextView mTvRightZro;
    @BindView(R.id.ll_control)
    LinearLayout mLlControl;
    @BindView(R.id.tv_left_two)
    TextView mTvLeftTwo;
    @BindView(R.id.tv_right_two)
    TextView mTvRightTwo;
    @BindView(R.id.ll_change_pwd)
    LinearLayout mLlChangePwd;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.tv_right_clear)
    TextView mTvRightClear;
    @BindView(R.id.ll_clear)
    LinearLayout mLlClear;
    @BindView(R.id.tv_left_three)
    TextView mTvLeftThree;
    @BindView(R.id.tv_right_three)
    TextView mTvRightThree;
    @BindView(R.id.ll_resent)
    LinearLayout mLlResent;
    @BindView(R.id.tv_left_four)
    TextView mTvLeftFour;
    @BindView(R.id.tv_right_four)
    TextView mTvRightFour;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.ll_version)
    LinearLayout mLlVersion;
    @BindView(R.id.tv_left_five)
    TextView mTvLeftFive;
    @BindView(R.id.tv_right_five)
    TextView mTvRightFive;
    @BindView(R.id.ll_help)
    LinearLayout mLlHelp;
    @BindView(R.id.tv_login_out)
    TextView mTvLoginOut;
    private Intent mIntent;
    private String mFilePath;
    /**
     * Compared against requestCode in onActivityResult together with RESULT_OK.
     */
    public final int REQUEST_CODE_PHOTO = 8;
    /**
     * Matched in onActivityResult; an OK result that carries no data Intent shows an error toast.
     */
    private final int REQUEST_PICK_IMAGE = 100;

    private UserInfoBean mUserInfoBean;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initView() {

        // mIconfont comes from the base class; the right-hand views and most labels on the left
        // are drawn with it, and the left labels take their text from string resources.
        mTvRight.setTypeface(mIconfont);
        mTvLeftOne.setText(getResources().getString(R.string.add));
        mTvLeftOne.setTypeface(mIconfont);
        mTvRightOne.setTypeface(mIconfont);
        mTvRightZro.setTypeface(mIconfont);
        mTvRightThree.setTypeface(mIconfont);
        mTvRightTwo.setTypeface(mIconfont);
        mTvRightFour.setTypeface(mIconfont);
        mTvRightFive.setTypeface(mIconfont);
        mTvLeftZro.setText(getResources().getString(R.string.control));
        mTvLeftTwo.setText(getResources().getString(R.string.editpassword));
        mTvClear.setText(getResources().getString(R.string.Clearthecache));
        mTvLeftThree.setText(getResources().getString(R.string.code_tong_zhi_1));
        mTvLeftFour.setText(getResources().getString(R.string.update));
        mTvLeftFive.setText(getResources().getString(R.string.feedback));
        mTvLeftZro.setTypeface(mIconfont);
        mTvLeftTwo.setTypeface(mIconfont);
        mTvLeftThree.setTypeface(mIconfont);
        mTvLeftFour.setTypeface(mIconfont);
        mTvLeftFive.setTypeface(mIconfont);
        mTvClear.setTypeface(mIconfont);
        mTvRightClear.setTypeface(mIconfont);
        // Shows the installed version name from FunctionUtils.
        mTvVersion.setText(FunctionUtils.getLocalVersionName(getActivity()));
        // Reads the name saved under "userName"; if none is stored, the label gets the default
        // passed here.
        mTvUser.setText((String) SPUtils.get(getActivity(), "userName", ""));
    }

    @Override
    protected void initData() {
        mUserInfoBean = new UserInfoBean();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Nine views are bound, but only four have cases below; ll_control, iv_image_pic, ll_resent,
     * ll_version and ll_setting reach default and do nothing.
     */
    @OnClick({R.id.ll_control, R.id.iv_image_pic, R.id.tv_login_out, R.id.ll_change_pwd, R.id.ll_clear, R.id.ll_resent, R.id.ll_version, R.id.ll_setting, R.id.ll_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_out:// 退出
                // The saved token is prefixed with the literal text "Bearer  "; the presenter
                // reports back through logOut or onError.
                getMvpPresenter().loginOut("Bearer  " + SPUtils.get(getActivity(), "token", ""));
                break;
            case R.id.ll_change_pwd://修改密码
                ActivityUtils.startActivity(getActivity(), ForgetPwdActivity.class);
                break;
            case R.id.ll_clear:
                // This branch only shows a toast; no other state changes here.
                ToastUtils.showShortToast("清除成功");
                break;
            case R.id.ll_help://帮助
                ActivityUtils.startActivity(getActivity(), AboutOurActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (mFilePath != null) {
            }

        } else if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data == null) {
            // Shown when the pick-image request returns RESULT_OK but with a null data Intent.
            Toast.makeText(getActivity(), "图片损毁，请重新选择", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void logOut(LoginOut bean) {
        // Clears the saved login flag before the screen is left.
        SPUtils.put(getActivity(), "isLogin", false);
        ToastUtils.showShortToast("退出登录，请重新登录");
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only with FLAG_ACTIVITY_NEW_TASK; together they
        // remove the current task's activities, so Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // getActivity() must be non-null here; the host activity is finished as well.
        getActivity().finish();
    }

    @Override
    public void onError(String errorMsg) {
        // Repeats logOut exactly, so a failed logout request still signs the user out locally and
        // opens the login screen.
        SPUtils.put(getActivity(), "isLogin", false);
        ToastUtils.showShortToast("退出登录，请重新登录");
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
