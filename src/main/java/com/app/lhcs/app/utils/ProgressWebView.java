/*
 * Builds a WebView that owns a horizontal ProgressBar as a child view, all set up in the
 * two-argument constructor that the one-argument one delegates to. Two callbacks drive the bar:
 * the WebViewClient shows it when a page starts and hides it when the page finishes, and the
 * WebChromeClient sets its value and also hides it at 100.
 */
package com.app.lhcs.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top edge: the bar follows the page's progress and
 * hides when the page is loaded. JavaScript and DOM storage are on; links open inside the view.
 */
public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Bar height is 3dp in px with a floor of 1px, e.g. density 2.0 gives 6px, while density
        // 0.25 gives 0.75, cast to 0, raised to 1.
        int height = Math.max(1, (int) (3 * context.getResources().getDisplayMetrics().density));
        // These are WebView's own LayoutParams, whose x and y of 0 pin the bar to the top-left
        // corner of the page area.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hiding at 100 here as well as in onPageFinished lets whichever callback comes
                // first close the bar; any lower value shows it again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
