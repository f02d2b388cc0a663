// Stand-in for AgentWeb 4.x (com.just.agentweb): the page-event callbacks an app hands to
// AgentWeb; AgentWeb calls them from its own client (see DefaultWebClient).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
