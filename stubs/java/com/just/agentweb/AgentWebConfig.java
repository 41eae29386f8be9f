// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// the cookie helper.
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {

    public static void syncCookie(String url, String cookie) {
        CookieManager.getInstance().setCookie(url, cookie);
    }
}
