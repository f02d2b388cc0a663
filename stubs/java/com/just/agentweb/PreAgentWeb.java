// Stand-in for AgentWeb 4.x (com.just.agentweb): a built AgentWeb before its first page.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    /** Attaches the page views to the parent (once). */
    public PreAgentWeb ready() {
        mAgentWeb.attach();
        return this;
    }

    /** Loads {@code url} (nothing for null/empty) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        mAgentWeb.attach();
        if (url != null && url.length() > 0) {
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        return mAgentWeb;
    }
}
