/*
 * Password-change screen: the user types the old password and the new one twice. submit checks the
 * three entries and sends them, with the stored token and user id, through ForgetPwdPresenter;
 * onUpdatePwd shows the message it is given and closes the screen. While open, it listens on RxBus
 * for TokenEvent, which clears the login flag and restarts at LoginActivity, and it unregisters in
 * onDestroy.
 */
package com.nortetia.device.moudle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpActivity;
import com.nortetia.device.constant.ApiUrl;
import com.nortetia.device.moudle.bean.TokenEvent;
import com.nortetia.device.mvp.factroy.CreatePresenterAnnotation;
import com.nortetia.device.mvp.presenter.ForgetPwdPresenter;
import com.nortetia.device.mvp.view.ForgetPwdView;
import com.nortetia.device.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
@CreatePresenterAnnotation(ForgetPwdPresenter.class)
public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdView, ForgetPwdPresenter> implements ForgetPwdView {
    @BindView(R.id.iv_title_return)
    TextView mIvTitleReturn;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;

    @Override
    public int setLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The return view shows a glyph from the icon font, so it needs the mIconfont that
        // BaseActivity loads before initView.
        mIvTitleReturn.setVisibility(View.VISIBLE);
        mIvTitleReturn.setTypeface(mIconfont);
        mTvTitleText.setText("修改密码");
    }

    @Override
    protected void initData() {
        // RxBusManager.PostToForgetActivity posts this when the token is no longer live: log in again
        RxBus.getDefault().subscribe(this, TokenEvent.class, event -> {
            SPUtils.put(this, "isLogin", false);
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the back stack, so back from the login
            // screen does not return to screens of the old session.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    @OnClick({R.id.iv_title_return, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_return:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Trimmed, so input of only spaces counts as empty, and leading or trailing spaces are
        // never part of a password.
        String oldPwd = mEtOldPwd.getText().toString().trim();
        String newPwd = mEtNewPwd.getText().toString().trim();
        String confirmPwd = mEtConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
            Toast.makeText(this, "请输入原密码和新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compared after trimming, so "abc " and "abc" match.
        if (!newPwd.equals(confirmPwd)) {
            Toast.makeText(this, "两次输入的新密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", (String) SPUtils.get(this, "token", ""));
        // The (int) cast needs an Integer: a missing userId gives the default 0, which is sent as
        // "0".
        params.put("userId", String.valueOf((int) SPUtils.get(this, "userId", 0)));
        params.put("oldPassword", oldPwd);
        params.put("newPassword", newPwd);
        // The full address is passed because updatePwd in ApiService takes its url through @Url;
        // the params go as form fields.
        getMvpPresenter().updatePwd(ApiUrl.BASE_URL + "/api/user/updatePwd", params);
    }

    @Override
    public void onUpdatePwd(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
