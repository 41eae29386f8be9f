// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves: a real WebView
// in the given parent, with an optional progress bar and a main-frame error view that reloads on a tap.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.nortetia.device.R;

public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    private final Activity mActivity;
    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final ProgressBar mIndicator;
    private final IAgentWebSettings mSettings;
    private final WebViewClient mWebViewClient;
    private final WebChromeClient mWebChromeClient;
    private final int mErrorLayout;
    private final int mReloadId;
    private View mErrorView;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private AgentWeb(Builder builder) {
        mActivity = builder.mActivity;
        mWebView = builder.mWebView != null ? builder.mWebView : new WebView(mActivity);
        mWebViewClient = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        mWebChromeClient = builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient();
        mErrorLayout = builder.mErrorLayout;
        mReloadId = builder.mReloadId;
        // The WebView, the indicator over its top edge and, after a failed load, the error view.
        mFrame = new FrameLayout(mActivity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.mIndicatorHeight > 0) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            if (builder.mIndicatorColor != -1) {
                mIndicator.setProgressTintList(ColorStateList.valueOf(builder.mIndicatorColor));
            }
            float density = mActivity.getResources().getDisplayMetrics().density;
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1,
                    (int) (builder.mIndicatorHeight * density + 0.5f), Gravity.TOP));
        } else {
            mIndicator = null;
        }
        builder.mParent.addView(mFrame, builder.mLayoutParams);
        mSettings = builder.mSettings != null ? builder.mSettings : AgentWebSettingsImpl.getInstance();
        mSettings.toSetting(mWebView);
        mWebView.setWebViewClient(new InnerWebViewClient());
        mWebView.setWebChromeClient(new InnerWebChromeClient());
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    /** Steps back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    private void showErrorView() {
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            View reload = mReloadId == 0 ? mErrorView : mErrorView.findViewById(mReloadId);
            reload.setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                mWebView.reload();
            });
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    public class JsInterfaceHolder {
        public void addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    /**
     * Pause and resume act only on this WebView in this stub; AgentWeb's own lifecycle also calls
     * pauseTimers and resumeTimers, which stop and restart the JavaScript timers of every WebView
     * in the process.
     */
    public class WebLifeCycle {
        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.destroy();
        }
    }

    public class JsAccessEntrace {
        /** Runs method('p1','p2',...) in the page. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(params[i] == null ? "null"
                        : "'" + params[i].replace("\\", "\\\\").replace("'", "\\'") + "'");
            }
            mWebView.evaluateJavascript(js.append(')').toString(), null);
        }
    }

    /** Hands every call to the caller's client; a failed main frame shows the error view. */
    private class InnerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return mWebViewClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return mWebViewClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mWebViewClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mWebViewClient.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showErrorView();
            }
            mWebViewClient.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            showErrorView();
            mWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /** Drives the indicator, then hands the call to the caller's client. */
    private class InnerWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
            mWebChromeClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            mWebChromeClient.onReceivedTitle(view, title);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor = -1;
        private int mIndicatorHeight;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;
        private WebView mWebView;
        private IAgentWebSettings mSettings;
        private int mErrorLayout = R.layout.agentweb_error_page;
        private int mReloadId;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder closeIndicator() {
            mIndicatorHeight = 0;
            return this;
        }

        public Builder useDefaultIndicator() {
            return useDefaultIndicator(-1, 3);
        }

        /** color -1 keeps the default colour; heightDp is in dp. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeight = heightDp;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        /** null means a new WebView. */
        public Builder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        // Nothing in this stand-in acts on the interceptor, web layout, UI controller, unknown-url
        // handling, other-page ways or security type: these setters keep the callers' chain.
        public Builder setPermissionInterceptor(PermissionInterceptor interceptor) {
            return this;
        }

        public Builder setWebLayout(IWebLayout webLayout) {
            return this;
        }

        public Builder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public Builder interceptUnkownUrl() {
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** null means the default settings. */
        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        /** reloadId 0 makes the whole error view the reload button. */
        public Builder setMainFrameErrorView(int layoutRes, int reloadId) {
            mErrorLayout = layoutRes;
            mReloadId = reloadId;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
