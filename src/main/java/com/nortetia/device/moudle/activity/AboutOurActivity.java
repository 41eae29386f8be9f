/*
 * About screen. initView shows the return arrow, applies the inherited mIconfont typeface to it
 * and to four right-hand text views, and sets the title. onClick handles only some of the ids it
 * is bound to: return finishes the screen, ll_sysms requests CALL_PHONE and dials the number shown
 * in mTvNub, ll_fuxy opens UserServeActivity, and tv_weix copies its text to the clipboard. Clicks
 * on tv_message, ll_gnjs, tv_right_one and ll_yszc reach the default case and do nothing.
 */
package com.nortetia.device.moudle.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.permission.AndPermission;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseActivity;

public class AboutOurActivity extends BaseActivity {
    @BindView(R.id.iv_title_return)
    TextView mIvTitleReturn;
    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.iv_search)
    TextView mIvSearch;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.iv_red)
    ImageView mIvRed;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_right_zro)
    TextView mTvRightZro;
    @BindView(R.id.ll_gnjs)
    LinearLayout mLlGnjs;
    @BindView(R.id.tv_right_one)
    TextView mTvRightOne;
    @BindView(R.id.ll_sysms)
    LinearLayout mLlSysms;
    @BindView(R.id.tv_right_two)
    TextView mTvRightTwo;
    @BindView(R.id.ll_yszc)
    LinearLayout mLlYszc;
    @BindView(R.id.tv_right_three)
    TextView mTvRightThree;
    @BindView(R.id.tv_weix)
    TextView mTvWeix;
    @BindView(R.id.tv_nub)
    TextView mTvNub;

    /**
     * Reused for each launch; only the ll_fuxy click assigns it.
     */
    private Intent mIntent;

    @Override
    public int setLayoutId() {
        return R.layout.activity_about_our;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIvTitleReturn.setVisibility(View.VISIBLE);
        mIvTitleReturn.setTypeface(mIconfont);
        mTvRightZro.setTypeface(mIconfont);
        mTvRightTwo.setTypeface(mIconfont);
        mTvRightThree.setTypeface(mIconfont);
        mTvRightOne.setTypeface(mIconfont);
        mTvTitleText.setText("关于我们");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clicks on every id listed here are sent to this method, including ll_fuxy, which has no
     * bound field.
     */
    @OnClick({R.id.iv_title_return, R.id.tv_message, R.id.ll_gnjs, R.id.tv_right_one, R.id.ll_sysms, R.id.ll_fuxy, R.id.ll_yszc, R.id.tv_weix})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_return:
                finish();
                break;
            case R.id.ll_sysms:
                //AndPermission申请拨打电话权限
                AndPermission.with(this).permission(Manifest.permission.CALL_PHONE)
                        .onGranted(permissions -> {
                            // ACTION_CALL places the call directly rather than opening the dialer,
                            // which is why CALL_PHONE is requested; surrounding whitespace is
                            // trimmed off the number.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                    + mTvNub.getText().toString().trim()));
                            startActivity(intent);
                        })
                        .onDenied(permissions -> {
                        })
                        .start();
                break;
            case R.id.ll_fuxy:
                mIntent = new Intent(this, UserServeActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_weix:
                // Copies the visible text as plain clipboard content before the confirmation
                // toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mTvWeix.getText());
                Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

}
