/*
 * Shows a web page in an AgentWeb view inside the container layout. getUrl takes the "url" extra
 * as it is, or builds a table URL from a FormNameBean extra and the stored token. initData exposes
 * AndroidInterface to page scripts under the name "android". setTitle shortens long page titles.
 * The back key and the title return button go back inside the page history first and close the
 * screen only when that is not possible.
 */
package com.nortetia.device.moudle.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseAgentWebActivity;
import com.nortetia.device.moudle.bean.FormNameBean;
import com.nortetia.device.moudle.inter.AndroidInterface;
import com.nortetia.device.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.autosize.utils.LogUtils;

public class WebViewActivity extends BaseAgentWebActivity {
    @BindView(R.id.iv_red)
    ImageView mIvRed;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.iv_search)
    TextView mIvSearch;

    @BindView(R.id.tv_title_text)
    TextView mTvTitleText;
    @BindView(R.id.iv_title_return)
    TextView mIvTitleReturn;

    private String mUrl;
    private String mToken;
    private FormNameBean mFormNameBean;
    private String mStartTime;
    private String mEndTime;
    private int mAutoId;
    private int mFormType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are already bound when super.onCreate returns, since the return button is used
        // right after it.
        mIvTitleReturn.setVisibility(View.VISIBLE);
        mIvTitleReturn.setTypeface(mIconfont);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_sys_pic;
    }

    @Override
    protected void initData() {
        if (mAgentWeb != null){
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this));

        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    @Nullable
    public String getUrl() {
        // The "url" extra takes priority. Without it, the "list" extra must hold a FormNameBean,
        // because its toString is called right away.
        if (getIntent().getStringExtra("url") != null) {
            mUrl = getIntent().getStringExtra("url");
            LogUtils.e("url =======1=" + mUrl);
        } else {
            mFormNameBean = (FormNameBean) getIntent().getSerializableExtra("list");
            LogUtils.e("=======mFormNameBean======" + mFormNameBean.toString());
            mAutoId = mFormNameBean.getAutoID();
            mFormType = mFormNameBean.getFormType();
            mStartTime = mFormNameBean.getStartTime();
            mEndTime = mFormNameBean.getEndTime();
            // Missing start or end dates default to today in yyyy-MM-dd format, so a bean with
            // neither asks for a single day.
            if (mStartTime == null){
                mStartTime =  initNowData("yyyy-MM-dd");
            }
            if (mEndTime == null){
                mEndTime =  initNowData("yyyy-MM-dd");
            }
            // The token is the one stored by the login screen; it goes into the query string as it
            // is.
            mToken = (String) SPUtils.get(this, "token", "");
            mUrl = "http://203.0.113.1:8082/#/table/index?autoID=" + mAutoId + "&formType=" + mFormType + "&startTime=" + mStartTime +
                    "&endTime=" + mEndTime + "&token=" + mToken;
        }
        // 日志中隐藏 token
        LogUtils.e("url ========" + (TextUtils.isEmpty(mToken) ? mUrl : mUrl.replace(mToken, "***")));

        return mUrl;
    }

    @Override
    @NonNull
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }


    @Override
    protected void setTitle(WebView view, String title) {
        super.setTitle(view, title);
        // Titles over 10 characters keep their first 10 plus "...". For example, a 12-character
        // title shows 13 characters; null or short titles pass through unchanged.
        if (!TextUtils.isEmpty(title) && title.length() > 10) {
            title = title.substring(0, 10).concat("...");
        }
        mTvTitleText.setText(title);

    }

    /**
     * Formats the current time with the device's default locale and time zone.
     */
    private String initNowData(String dataFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dataFormat);
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }


    @Override
    protected int getIndicatorHeight() {
        return 3;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes the key first, for example by going back in the page history; only an
        // unconsumed key reaches the default handling.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @OnClick({R.id.iv_title_return, R.id.tv_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_return:
                try {
                    // The button goes through the same back handling with a null event; if nothing
                    // consumes it, or the call throws, the activity is finished.
                    if (!onKeyDown(KeyEvent.KEYCODE_BACK, null)) {
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                    e.printStackTrace();

                }
                break;
            default:
                break;
        }
    }

}
