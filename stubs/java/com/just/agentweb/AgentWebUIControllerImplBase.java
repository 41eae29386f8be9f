// Stand-in for the AgentWeb library (com.just.agentweb), which no registry serves:
// a UI controller; the builder keeps it, nothing else uses it.
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
