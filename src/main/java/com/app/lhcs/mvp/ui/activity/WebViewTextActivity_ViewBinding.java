/*
 * Binds WebViewTextActivity's title bar views and the webLl container to the views of its layout.
 * A tap on the back image calls onViewClicked with no argument. Each lookup is required and throws
 * with the quoted field description when its id is missing or has the wrong type. unbind clears
 * the fields and the listener and may run only once.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class WebViewTextActivity_ViewBinding implements Unbinder {
    private WebViewTextActivity target;

    /**
     * Saved reference to the back view, kept so unbind can remove its listener after titleBack is
     * nulled.
     */
    private View view7f09061e;

    @UiThread
    public WebViewTextActivity_ViewBinding(WebViewTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewTextActivity_ViewBinding(final WebViewTextActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        view7f09061e = view;
        // Debounced, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view p0 is not passed on, because the target's onViewClicked takes no
                // parameter.
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
        // The field webLl maps to the id ll, so renaming either the field or the id must keep this
        // pair matched.
        target.webLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'webLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewTextActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleName = null;
        target.titleImg = null;
        target.titleRightText = null;
        target.titleRightImg = null;
        target.titleRightImg2 = null;
        target.webLl = null;

        view7f09061e.setOnClickListener(null);
        view7f09061e = null;
    }
}
