// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// the settings of an AgentWeb's WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    /** Binds these settings to the WebView that the AgentWeb builds. */
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
