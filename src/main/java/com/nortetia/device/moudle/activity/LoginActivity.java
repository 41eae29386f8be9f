/*
 * Login screen that can skip straight to the main screen and otherwise collects an account and
 * password for the presenter. On each resume it reads saved values through SPUtils. If the saved
 * login flag is set it opens MainActivity, and it refills both fields. A click on the login button
 * passes the trimmed fields to the presenter only after checkParams succeeds. The presenter then
 * calls back onLogin or onError. A successful login stores the session and credentials, posts
 * MSG_SET_ALIAS to mHandler, and finishes. mHandler and mAliasCallback loop the push alias
 * registration until it succeeds or fails with an error other than a timeout.
 */
package com.nortetia.device.moudle.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.tencent.bugly.beta.Beta;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseMvpActivity;
import com.nortetia.device.moudle.bean.LoginBean;
import com.nortetia.device.mvp.factroy.CreatePresenterAnnotation;
import com.nortetia.device.mvp.presenter.LoginPresenter;
import com.nortetia.device.mvp.view.LoginView;
import com.nortetia.device.utils.ActivityUtils;
import com.nortetia.device.utils.FunctionUtils;
import com.nortetia.device.utils.SPUtils;

import java.util.Set;

import me.jessyan.autosize.utils.LogUtils;

@CreatePresenterAnnotation(LoginPresenter.class)
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {
    @BindView(R.id.tv_xiey)
    TextView mTvXieY;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.iv_eye)
    ImageView mIvEye;
    @BindView(R.id.cb_box)
    CheckBox mCheckBox;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    /**
     * Saved login flag, reread on every onResume; it is cast from whatever SPUtils returns, with
     * false as the default.
     */
    private Boolean mIsLogin;

    @BindView(R.id.tv_zhengc)
    TextView mTvZhengC;
    private String mTel;
    private String mPwd;
    /**
     * Whether the password is currently shown as plain text; it must stay in step with the eye
     * icon and the field's transformation method.
     */
    private Boolean mIsOpen;
    /**
     * Message id that carries an alias string in msg.obj, both for the first registration and for
     * each retry.
     */
    private static final int MSG_SET_ALIAS = 1001;
    @BindView(R.id.wangji_mima)
    TextView mWangjiMima;

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the flag in onResume rather than onCreate means a flag saved in the meantime
        // also redirects when the user returns here.
        mIsLogin = (Boolean) SPUtils.get(this, "isLogin", false);
        // MainActivity is started without finishing this activity, so the fields below are still
        // refilled.
        if (mIsLogin) {
            ActivityUtils.startActivity(LoginActivity.this, MainActivity.class);
        }
        if (SPUtils.get(this, "userName", "") != null) {
            mEditPhone.setText((String) SPUtils.get(this, "userName", ""));
        }
        if (SPUtils.get(this, "password", "") != null) {
            mEditPassword.setText((String) SPUtils.get(this, "password", ""));
        }
        // Every resume goes back to a masked password with the closed-eye icon, whatever state was
        // left before.
        mIsOpen = false;
        mIvEye.setImageResource(R.mipmap.ic_close);
        mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());


    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // Turns on the update library's automatic upgrade check.
        Beta.autoCheckUpgrade = true;


    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @OnClick({R.id.tv_xiey, R.id.tv_login, R.id.iv_eye, R.id.tv_zhengc, R.id.wangji_mima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiey:
                Intent intents = new Intent(this, WebViewZtActivity.class);
                intents.putExtra("url", "http://203.0.113.1:8084/#/aboutOur/serviceAgreement");
                startActivity(intents);
                break;
            case R.id.tv_login:
                // checkParams also trims into mTel and mPwd, but the presenter gets the fields
                // read and trimmed again here.
                if (checkParams()) {
                    //调用登录的方法
                    getMvpPresenter().login(mEditPhone.getText().toString().trim(), mEditPassword.getText().toString().trim());
                }
                break;
            case R.id.iv_eye:
                // Flips between PasswordTransformationMethod (masked) and
                // HideReturnsTransformationMethod (plain text), swapping the icon and mIsOpen
                // together.
                if (mIsOpen) {
                    mIvEye.setImageResource(R.mipmap.ic_close);
                    mIsOpen = false;
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye.setImageResource(R.mipmap.ic_open);
                    mIsOpen = true;

                }
                break;
            case R.id.tv_zhengc:
                Intent intent = new Intent(this, WebViewZtActivity.class);
                intent.putExtra("url", "http://203.0.113.1:8084/#/aboutOur/privacyPolicy");
                startActivity(intent);
                break;
            case R.id.wangji_mima:
                alertShow2();
                break;
        }
    }

    public void alertShow2() {
        AlertView alertView = new AlertView("系统提示", "\n请联系系统管理员进行重置密码\n", null, null, new String[]{"确定"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        });
        alertView.show();
    }

    /**
     * Returns false and shows one toast for the first failed rule only. Empty fields are checked
     * before the agreement box, so an account of "  " trims to empty and reports missing input
     * even when the box is unchecked.
     */
    private Boolean checkParams() {
        Boolean flag = true;
        mTel = mEditPhone.getText().toString().trim();
        mPwd = mEditPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mTel) || TextUtils.isEmpty(mPwd)) {
            Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
            flag = false;
        } else if (!mCheckBox.isChecked()) {
            Toast.makeText(this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
            flag = false;
        }
        return flag;
    }


    /**
     * 设置别名
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        // Result handler for the alias registration. Code 0 only logs. Code 6002 (timeout)
        // schedules the same alias again on mHandler. Any other code is logged and not retried.
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set alias in handler";
                    Log.e("awj", logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.e("awj", logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("awj  default", logs);
            }
        }
    };
    /**
     * Runs alias registration on the main thread. Each call passes mAliasCallback, so a timeout
     * result comes back here as a delayed MSG_SET_ALIAS.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Tags are passed as null; only the alias held in msg.obj is set.
                    JPushInterface.setAliasAndTags(getApplication(), (String) msg.obj, null, mAliasCallback);
                    Log.e("awj", "Set alias in handler.");
                    break;

                default:
                    Log.e("awj", "Unhandled msg - " + msg.what);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages, including a scheduled 60-second retry, stops the handler
        // from acting for this activity after it is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        FunctionUtils.fixInputMethodManagerLeak(this);
    }

    @Override
    public void onLogin(LoginBean response) {
        LogUtils.e("----------respon_login");
        // The session is stored only on success. Token and userId come from the response, and the
        // remembered login flag and credentials come from the trimmed fields.
        if (response.isSuccess()) {
            SPUtils.put(this, "token", response.getData().getToken());
            SPUtils.put(this, "userId", response.getData().getUser().getId());
            ActivityUtils.startActivity(LoginActivity.this, MainActivity.class);
            SPUtils.put(LoginActivity.this, "isLogin", true);
            SPUtils.put(LoginActivity.this, "userName", mEditPhone.getText().toString().trim());
            SPUtils.put(LoginActivity.this, "password", mEditPassword.getText().toString().trim());
            //调用设置极光别名
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, "" + mEditPhone.getText().toString().trim()));
            // Finishing takes the login screen off the back stack once MainActivity has been
            // started.
            finish();

        } else {
            // On failure the server's message is shown and the fields are left as they are.
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(String errorMsg) {
        // Any request error shows the same network or server toast, whatever errorMsg says, and
        // then hides the loading indicator.
        LogUtils.e("===============1=" + errorMsg);
        Toast.makeText(LoginActivity.this, "请检查网络或者服务器是否正常", Toast.LENGTH_SHORT).show();
        hideLoading();

    }

}
