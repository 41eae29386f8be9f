// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// asked about a page's permission requests; the builder keeps it, nothing else calls it.
package com.just.agentweb;

public interface PermissionInterceptor {

    /** true intercepts the request. */
    boolean intercept(String url, String[] permissions, String action);
}
