/*
 * Shows a web page in a WebView that is created in code and added to the webLl container. onCreate
 * sets the layout, lets ButterKnife.bind fill the title views and webLl, and hides the three
 * right-side title items. It then configures the WebView with JavaScript and DOM storage on,
 * attaches it and loads the url extra. Back steps through page history before closing. onDestroy
 * detaches and destroys the WebView and clears the field.
 */
package com.app.lhcs.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.lhcs.R;

/**
 * Plain web container, the page counterpart of WebViewText2Activity: the "url" extra is loaded in a
 * WebView inside the ll container, under the "title" extra. Back steps back in the page history
 * first.
 */
public class WebViewTextActivity extends AppCompatActivity {
    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    LinearLayout webLl;

    /**
     * Created here rather than in the layout, so onDestroy can remove it from webLl before
     * destroying it.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_text);
        // Must follow setContentView, because the binding looks its views up in the content just
        // set.
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        // Falls back to "网页" when no title is passed.
        titleName.setText(TextUtils.isEmpty(title) ? "网页" : title);
        titleRightText.setVisibility(View.GONE);
        titleRightImg.setVisibility(View.GONE);
        titleRightImg2.setVisibility(View.GONE);

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // url to another app.
        webView.setWebViewClient(new WebViewClient());
        webLl.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves a blank page with no message.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The title bar's back button. */
    public void onViewClicked() {
        // Same path as the system back key, so it also steps back through page history first.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Removed from its parent before destroy. The field is then set to null, so a later
            // onBackPressed skips the WebView and closes the screen.
            webLl.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
