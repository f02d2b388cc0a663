// Stand-in for AgentWeb 4.x (com.just.agentweb): a plain android.webkit.WebView set up in one
// chain: AgentWeb.with(activity or fragment).setAgentWebParent(parent, layoutParams)
// .useDefaultIndicator() [.setWebViewClient(..)] [.setSecurityType(..)] [.setOpenOtherPageWays(..)]
// [.interceptUnkownUrl()] .createAgentWeb().ready().go(url). The WebView (JavaScript and DOM storage
// on) and a loading bar are added to the parent with the given layout params.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType {
        /** Leave the WebView as it is. */
        DEFAULT_CHECK,
        /** Remove the system's JS bridges old WebViews expose and block file-URL cross access. */
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final ViewGroup mParent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private final WebCreator mWebCreator;
    private final WebLifeCycle mWebLifeCycle;
    private final AgentWebSettings mSettings;
    private final JsAccessEntrace mJsAccessEntrace;
    private boolean mAttached;

    private AgentWeb(CommonBuilder b) {
        AgentBuilder a = b.mAgentBuilder;
        mActivity = a.mActivity;
        mParent = a.mParent;
        mLayoutParams = a.mLayoutParams;
        mWebCreator = new WebCreator(mActivity);
        WebView webView = mWebCreator.getWebView();
        mWebLifeCycle = new WebLifeCycle(webView);
        mSettings = new AgentWebSettings(webView);
        mJsAccessEntrace = new JsAccessEntrace(webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        if (b.mSecurityType == SecurityType.STRICT_CHECK) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        webView.setWebViewClient(new DefaultWebClient(mActivity, b.mWebViewClient, b.mInterceptUnknownUrl));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mWebCreator.setProgress(newProgress);
            }
        });
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    void attach() {
        if (!mAttached && mParent != null) {
            mAttached = true;
            if (mLayoutParams != null) {
                mParent.addView(mWebCreator.getWebParentLayout(), mLayoutParams);
            } else {
                mParent.addView(mWebCreator.getWebParentLayout());
            }
        }
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public AgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    /** Goes back one page when there is one; returns whether it did. */
    public boolean back() {
        WebView webView = mWebCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back one page when there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /** First step: where the page goes. */
    public static final class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    /** Second step: the loading bar. */
    public static final class IndicatorBuilder {

        private final AgentBuilder mAgentBuilder;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(mAgentBuilder);
        }
    }

    /** Last step: clients and link handling, then createAgentWeb(). */
    public static final class CommonBuilder {

        private final AgentBuilder mAgentBuilder;
        private android.webkit.WebViewClient mWebViewClient;
        private SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;
        private boolean mInterceptUnknownUrl;

        CommonBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        /** ASK is the only way (see DefaultWebClient). */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Links that no app can open are dropped instead of shown as a WebView error. */
        public CommonBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
