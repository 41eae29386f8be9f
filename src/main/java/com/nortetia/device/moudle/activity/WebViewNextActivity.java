/*
 * Hosts a web page in an AgentWeb view placed inside the layout's container, under a title bar
 * with back and message icons. onCreate styles those icons, then loads the "url" intent extra, or
 * a fixed address when the extra is absent. onResume reads the "isNotify" preference each time the
 * screen returns and shows or clears a badge on the message icon. Key presses are offered to
 * AgentWeb first, and the back icon reuses that path by sending a synthetic back key.
 */
package com.nortetia.device.moudle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.nortetia.device.R;
import com.nortetia.device.base.BaseActivity;
import com.nortetia.device.moudle.bean.FormNameBean;
import com.nortetia.device.utils.SpUtil;

import me.jessyan.autosize.utils.LogUtils;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class WebViewNextActivity extends BaseActivity {


    @BindView(R.id.container)
    LinearLayout mContainer;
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
    protected AgentWeb mAgentWeb;
    private FormNameBean mFormNameBean;
    private String mToken;
    private int mAutoId;
    private int mFormType;
    private String mStartTime;
    private String mEndTime;
    private Badge mBadge;
    private Boolean mIsNotify;


    @Override
    protected void initData() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right below, so they must already be set when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        mIvTitleReturn.setVisibility(View.VISIBLE);
        mIvTitleReturn.setTypeface(mIconfont);
        mTvMessage.setVisibility(View.VISIBLE);
        mTvMessage.setTypeface(mIconfont);

        String stringExtra = getIntent().getStringExtra("url");
        LogUtils.e("url =======1="+stringExtra);
        // The web view fills mContainer in both directions; a null extra falls back to the fixed
        // address.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(stringExtra != null ? stringExtra : "http://203.0.113.10:8021/%E4%BE%9B%E7%83%AD%E8%BF%90%E8%90%A5%E4%B8%80%E4%B8%AD%E5%BF%83%E6%80%BB%E5%8F%82.html?replace=false&src=&target=");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sys_pic;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Read on every resume rather than once, so a flag changed elsewhere shows when the user
        // comes back; it defaults to false when unset.
        mIsNotify = SpUtil.getBoolean(WebViewNextActivity.this, "isNotify",false);
        // The badge is created and bound to the message icon once; later resumes only change its
        // number.
        if (mBadge==null){
            mBadge = new QBadgeView(WebViewNextActivity.this).bindTarget(mTvMessage);
        }
        if (mIsNotify){
            // With QBadgeView, -1 draws a plain dot with no number, while 0 hides the badge.
            mBadge.setBadgeNumber(-1);
        }else {
            mBadge.setBadgeNumber(0);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, and the activity's default handling runs only when AgentWeb
        // does not consume it or does not exist yet.
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web lifecycle is ended before the activity's own teardown.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Both icons are routed here, but only the back icon has a case, so a click on the message
     * icon passes through the switch with no action.
     */
    @OnClick({R.id.iv_title_return,  R.id.tv_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_return:
                try {
                    // A synthetic back key goes through onKeyDown; if nothing consumes it, or if
                    // any exception is thrown on that path, the screen closes.
                    if (!onKeyDown(KeyEvent.KEYCODE_BACK, null)) {
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                    e.printStackTrace();
                }

                break;
        }

    }

}
