/*
 * Shows a web page in a plain WebView from the layout, loading the "url" intent extra, with the
 * page title copied into the title bar. onCreate only styles the title icons, while initData reads
 * the stored token, clears the cache, history and form data, sets up the view and loads the page.
 * Every link opens in the same view. The back key and the back icon step back through its history
 * before closing the screen. The WebView is resumed, paused and destroyed together with the
 * activity.
 */
package com.nortetia.device.moudle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortetia.device.R;
import com.nortetia.device.base.BaseActivity;
import com.nortetia.device.utils.SPUtils;

import me.jessyan.autosize.utils.LogUtils;

public class WebViewZtActivity extends BaseActivity {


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
    @BindView(R.id.wv_html)
    WebView mWvHtml;
    @BindView(R.id.pb_bar)
    ProgressBar mPbBar;
    /**
     * Static, so the value read in initData is shared by every instance of this screen and stays
     * after it closes.
     */
    private static String mToken;
    /**
     * Stays null unless the intent carries a "url" extra.
     */
    private String mUrl;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIvTitleReturn.setVisibility(View.VISIBLE);
        mIvTitleReturn.setTypeface(mIconfont);
        mTvMessage.setVisibility(View.GONE);
        mTvMessage.setTypeface(mIconfont);

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sys_pic;
    }

    @Override
    protected void initData() {

        // SPUtils.get returns an Object, and the cast relies on the stored value being a string
        // like the empty default.
        mToken = (String) SPUtils.get(WebViewZtActivity.this, "token", "");

        if (getIntent().getStringExtra("url")!=null){
            mUrl = getIntent().getStringExtra("url");
            LogUtils.e("url =======1="+mUrl);
        }

        //清除缓存，清除当前webview访问的历史记录
        mWvHtml.clearCache(true);
        // Clearing here, before loadUrl, means the first load cannot be served from an earlier
        // visit's cache and back cannot reach an earlier page.
        mWvHtml.clearHistory();
        mWvHtml.clearFormData();

        WebSettings webSettings = mWvHtml.getSettings();
        webSettings.setJavaScriptEnabled(true);                                 //设置webview支持javascript
        webSettings.setUseWideViewPort(true);                                   //将图片调整到适合webview大小
        webSettings.setLoadWithOverviewMode(true);                              // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);                                       //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);                               //设置内置的缩放控件,若为false,则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);                               //隐藏原生的缩放控件

        // Because the cache was just cleared, the first load still goes to the network; cached
        // copies are used on later loads when present, even if stale.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);          //缓存类型
        // With these three settings off, pages cannot read local files or reach other origins from
        // file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);             //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);                          //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");                        //设置编码格式

        //加载需要显示的网页
         mWvHtml.loadUrl(mUrl);


        //设置Web视图
        mWvHtml.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view, and returning true keeps the system from
                // passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        mWvHtml.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows each page's title as the page reports it.
                mTvTitleText.setText(title);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 50 percent the bar stays visible and at 71 it hides; nothing here shows it
                // again, so later pages load without it.
                if (newProgress > 70){
                    mPbBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }




    @Nullable
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the view has history to go back to, and otherwise the
        // default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWvHtml.canGoBack()) {
            mWvHtml.goBack();//返回上个页面
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy frees the WebView's resources and is skipped when the field is null.
        if (mWvHtml != null) {
            mWvHtml.destroy();
        }
    }

    @OnClick({R.id.iv_title_return, R.id.tv_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_return:
                try {
                    // A synthetic back key with a null event is sent; when there is no history, or
                    // any exception is thrown, the screen closes.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Pausing and resuming the WebView with the activity pauses and restarts its page
        // processing, such as animations.
        mWvHtml.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWvHtml.onPause();
    }
}
