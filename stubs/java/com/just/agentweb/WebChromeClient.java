// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// the WebChromeClient type that callers hand to the builder or the WebView.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
