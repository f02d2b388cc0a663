// Stand-in for AgentWeb 4.x (com.just.agentweb): passes the page's lifecycle on to its WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    /** Pauses the page (timers of this page, media, animations). */
    public void onPause() {
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    /** Stops and frees the WebView; it is removed from its parent. */
    public void onDestroy() {
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}
