// Stand-in for AgentWeb 4.x (com.just.agentweb): calls JavaScript functions of the page.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JsAccessEntrace {

    private final WebView mWebView;

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    /** Calls {@code method(params...)} in the page, the parameters passed as JS strings. */
    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(quote(params[i]));
            }
        }
        js.append(')');
        callJs(js.toString(), callback);
    }

    /** Runs a piece of JavaScript in the page. */
    public void callJs(String js, ValueCallback<String> callback) {
        // This stub calls the WebView directly on the caller's thread, so callers must be on the
        // UI thread; AgentWeb instead posts calls made from other threads to the main thread.
        mWebView.evaluateJavascript(js, callback);
    }

    private static String quote(String s) {
        if (s == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("'");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\'':
                case '\\':
                    out.append('\\').append(c);
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.append('\'').toString();
    }
}
