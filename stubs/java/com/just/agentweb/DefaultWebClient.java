// Stand-in for AgentWeb 4.x (com.just.agentweb): the WebViewClient AgentWeb installs. It passes the
// page events on to the app's WebViewClient and handles links the WebView cannot load itself
// (tel:, mailto:, intent:, other apps' schemes): the user is asked before the other app opens
// (OpenOtherPageWays.ASK, the only way the app uses). A link no app can open is
// swallowed when interceptUnkownUrl() was set, else left to the WebView (an intent: link's
// browser_fallback_url is loaded when present).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends android.webkit.WebViewClient {

    /**
     * Only ASK exists in this stub; AgentWeb's own enum also has ways to open the other app
     * directly or to refuse it.
     */
    public enum OpenOtherPageWays {
        /** Ask the user first. */
        ASK
    }

    private final Activity mActivity;
    private final android.webkit.WebViewClient mDelegate;
    private final boolean mInterceptUnknownUrl;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate, boolean interceptUnknownUrl) {
        mActivity = activity;
        mDelegate = delegate != null ? delegate : new android.webkit.WebViewClient();
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (mDelegate.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mDelegate.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        return handleUrl(view, url);
    }

    private boolean handleUrl(WebView view, String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http:") || lower.startsWith("https:") || lower.startsWith("about:")
                || lower.startsWith("data:") || lower.startsWith("javascript:") || lower.startsWith("file:")
                || lower.startsWith("blob:")) {
            return false;
        }
        Intent intent;
        try {
            intent = lower.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return mInterceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        if (mActivity == null || intent.resolveActivity(mActivity.getPackageManager()) == null) {
            String fallback = intent.getStringExtra("browser_fallback_url");
            if (fallback != null && (fallback.startsWith("http:") || fallback.startsWith("https:"))) {
                view.loadUrl(fallback);
                return true;
            }
            return mInterceptUnknownUrl;
        }
        // Every scheme that reaches this point, including tel:, sms:, mailto: and geo:, gets the
        // same prompt in this stub; AgentWeb itself opens those four kinds of link without asking.
        ask(intent);
        return true;
    }

    private void ask(final Intent intent) {
        if (mActivity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("是否离开当前页面，打开其他应用？")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        start(intent);
                    }
                })
                .show();
    }

    private void start(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w("AgentWeb", "cannot open " + intent + ": " + e);
        }
    }

    // ---------------------------------------------------------------- passed on to the app's client

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mDelegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mDelegate.onPageFinished(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        mDelegate.onPageCommitVisible(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        mDelegate.onLoadResource(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return mDelegate.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        mDelegate.onReceivedError(view, request, error);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mDelegate.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        mDelegate.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        mDelegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        mDelegate.doUpdateVisitedHistory(view, url, isReload);
    }
}
