/*
 * Connects WebViewActivityActivity's view fields to the views of its layout and sends taps on the
 * back image to onViewClicked. The one-argument constructor searches the window's decor view.
 * Required lookups throw when an id is missing or has the wrong type. webPage is looked up
 * optionally and can stay null. unbind clears the fields and the listener and may run only once
 * per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ProgressWebView;

public class WebViewActivityActivity_ViewBinding implements Unbinder {
    private WebViewActivityActivity target;

    /**
     * Holds the back view so unbind can still remove its listener after the target's field has
     * been cleared.
     */
    private View view7f09061e;

    @UiThread
    public WebViewActivityActivity_ViewBinding(WebViewActivityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivityActivity_ViewBinding(final WebViewActivityActivity target, View source) {
        this.target = target;

        View view;
        // The description string ends up in the exception message if title_back is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        view7f09061e = view;
        // The debouncing listener passes on only the first of taps that arrive in quick
        // succession, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.icJilu = Utils.findRequiredViewAsType(source, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
        target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        // Optional lookup: a layout without web_page leaves webPage null instead of throwing.
        target.webPage = Utils.findOptionalViewAsType(source, R.id.web_page, "field 'webPage'", ProgressWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivityActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleName = null;
        target.icJilu = null;
        target.icHongbao = null;
        target.titleRightText = null;
        target.webPage = null;

        view7f09061e.setOnClickListener(null);
        view7f09061e = null;
    }
}
