// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// a custom layout for the WebView; the builder keeps it, nothing else uses it.
package com.just.agentweb;

public interface IWebLayout {
}
