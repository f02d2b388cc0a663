/*
 * Binds MineAccountActivity to its layout: it fills the tab strip, pager and right title text
 * fields, and routes clicks on the right text and on the back view to onViewClicked. The back view
 * gets a listener but no field in the activity. unbind clears the three fields and both listeners,
 * and throws if called a second time.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MineAccountActivity_ViewBinding implements Unbinder {
    private MineAccountActivity target;

    private View titleRightTextView;
    private View titleBackView;

    @UiThread
    public MineAccountActivity_ViewBinding(MineAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAccountActivity_ViewBinding(final MineAccountActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups: a missing id or a view of another type throws, naming the quoted
        // field.
        target.tab_indi = Utils.findRequiredViewAsType(source, R.id.tab_indi, "field 'tab_indi'", SlidingTabLayout.class);
        target.nvpLayout = Utils.findRequiredViewAsType(source, R.id.nvp_layout, "field 'nvpLayout'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'onViewClicked'");
        target.title_right_text = Utils.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
        titleRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached, so the activity never holds the back view; this reference
        // exists just so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineAccountActivity target = this.target;
        // A repeated unbind fails fast rather than clearing listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_indi = null;
        target.nvpLayout = null;
        target.title_right_text = null;

        titleRightTextView.setOnClickListener(null);
        titleRightTextView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
