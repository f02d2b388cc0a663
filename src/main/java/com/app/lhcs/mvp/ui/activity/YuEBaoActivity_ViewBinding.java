/*
 * Looks up the summary screen's views under a given root and assigns them to YuEBaoActivity's
 * package-visible fields, failing at once if any required id is missing. Four views get listeners
 * that forward to onViewClicked: the back icon, the right title text and the two transfer entries.
 * References to these four are kept for unbind. unbind reverses both steps and may run only once
 * per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

/**
 * 功能描述:YuEBaoActivity
 */

public class YuEBaoActivity_ViewBinding implements Unbinder {
    private YuEBaoActivity target;

    /**
     * These keep the clickable views after the target's fields are nulled, so unbind can still
     * reach them to remove the listeners.
     */
    private View titleBackClickView;
    private View titleRightTextClickView;
    private View tvYueBaoZRClickView;
    private View tvYueBaoZCClickView;

    public YuEBaoActivity_ViewBinding(YuEBaoActivity target) {
        // Defaults the search root to the decor view, which covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public YuEBaoActivity_ViewBinding(final YuEBaoActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched untyped first because the listener is set on the plain view.
        // castView then fails with the given description if the view is not of the field's type.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.icJilu = Utils.findRequiredViewAsType(source, R.id.ic_jilu, "field 'icJilu'", ImageView.class);
        target.icHongbao = Utils.findRequiredViewAsType(source, R.id.ic_hongbao, "field 'icHongbao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        titleRightTextClickView = view;
        // Every listener calls the same method, and YuEBaoActivity.onViewClicked tells the sources
        // apart by view id, so a new clickable view also needs a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYueBao1 = Utils.findRequiredViewAsType(source, R.id.tvYueBao1, "field 'tvYueBao1'", TextView.class);
        target.tvYueBao2 = Utils.findRequiredViewAsType(source, R.id.tvYueBao2, "field 'tvYueBao2'", TextView.class);
        target.tvYueBao3 = Utils.findRequiredViewAsType(source, R.id.tvYueBao3, "field 'tvYueBao3'", TextView.class);
        target.tvYueBao4 = Utils.findRequiredViewAsType(source, R.id.tvYueBao4, "field 'tvYueBao4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvYueBaoZR, "field 'tvYueBaoZR' and method 'onViewClicked'");
        target.tvYueBaoZR = Utils.castView(view, R.id.tvYueBaoZR, "field 'tvYueBaoZR'", TextView.class);
        tvYueBaoZRClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvYueBaoZC, "field 'tvYueBaoZC' and method 'onViewClicked'");
        target.tvYueBaoZC = Utils.castView(view, R.id.tvYueBaoZC, "field 'tvYueBaoZC'", TextView.class);
        tvYueBaoZCClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYueBao5 = Utils.findRequiredViewAsType(source, R.id.tvYueBao5, "field 'tvYueBao5'", TextView.class);
        target.tvYueBao6 = Utils.findRequiredViewAsType(source, R.id.tvYueBao6, "field 'tvYueBao6'", TextView.class);
    }

    @Override
    public void unbind() {
        YuEBaoActivity target = this.target;
        // Guards against a second unbind; without it, the stored click views, already null, would
        // throw a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all thirteen bound views.
        target.titleBack = null;
        target.titleName = null;
        target.icJilu = null;
        target.icHongbao = null;
        target.titleRightText = null;
        target.tvYueBao1 = null;
        target.tvYueBao2 = null;
        target.tvYueBao3 = null;
        target.tvYueBao4 = null;
        target.tvYueBaoZR = null;
        target.tvYueBaoZC = null;
        target.tvYueBao5 = null;
        target.tvYueBao6 = null;

        // Removing each listener also releases the anonymous listener object, which captures the
        // target.
        titleBackClickView.setOnClickListener(null);
        titleBackClickView = null;
        titleRightTextClickView.setOnClickListener(null);
        titleRightTextClickView = null;
        tvYueBaoZRClickView.setOnClickListener(null);
        tvYueBaoZRClickView = null;
        tvYueBaoZCClickView.setOnClickListener(null);
        tvYueBaoZCClickView = null;
    }
}
