// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// the WebViewClient type that callers hand to the builder.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
