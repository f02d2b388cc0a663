/*
 * Attaches BetListActivity's view fields and click handlers to a root view, and detaches them
 * again. The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each id and assigns its field. For the three clickable views it also keeps
 * a reference and installs a listener that forwards to onViewClick. unbind nulls the fields and
 * removes those listeners. It works once only: a second call finds target null and throws.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BetListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings have been cleared.
     */
    private BetListActivity target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View ivBackView;
    private View tvBarLeftView;
    private View llRightView;

    @UiThread
    public BetListActivity_ViewBinding(BetListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BetListActivity_ViewBinding(final BetListActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an error naming the field if the id is missing from the
        // inflated layout.
        target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that arrives too soon after another before
        // forwarding to onViewClick, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bar_left, "field 'tv_bar_left' and method 'onViewClick'");
        target.tv_bar_left = Utils.castView(view, R.id.tv_bar_left, "field 'tv_bar_left'", TextView.class);
        tvBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
        target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_commen_title, "field 'tv_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'onViewClick'");
        target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BetListActivity target = this.target;
        // Guards against a second unbind, which would otherwise find the fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_bar_view = null;
        target.iv_back = null;
        target.tv_bar_left = null;
        target.iv_right_img = null;
        target.tv_right_text = null;
        target.tv_name = null;
        target.ll_right = null;
        target.refresh = null;
        target.rv_content = null;

        // Removing the listeners frees the anonymous classes that capture target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvBarLeftView.setOnClickListener(null);
        tvBarLeftView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
