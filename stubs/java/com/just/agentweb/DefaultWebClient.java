// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// holds OpenOtherPageWays, which the builder keeps; no caller names a value.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
    }
}
