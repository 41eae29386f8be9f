package com.nortetia.device.base;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * A screen showing getUrl() in an AgentWeb placed in getAgentWebParent().
 */
public abstract class BaseAgentWebActivity extends BaseActivity {
    protected AgentWeb mAgentWeb;

    /**
     * BaseActivity sets the layout before it binds and calls initView and initData, so the
     * AgentWeb is built here and is ready for initData.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, getIndicatorHeight())
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        setTitle(view, title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    @Nullable
    protected abstract String getUrl();

    @NonNull
    protected abstract ViewGroup getAgentWebParent();

    /**
     * Height of the progress indicator, in dp.
     */
    protected abstract int getIndicatorHeight();

    /**
     * Called with the page's title when it arrives.
     */
    protected void setTitle(WebView view, String title) {
    }

    /**
     * The scanner and ReadNFCActivity, started by AndroidInterface with request code 0, hand their
     * result back to the page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String codedContent = data.getStringExtra("codedContent");
            if (codedContent != null) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("ScanCodes", codedContent);
            } else {
                mAgentWeb.getJsAccessEntrace().quickCallJs(data.getStringExtra("CallBack"), data.getStringExtra("QrCodeContent"));
            }
        }
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
