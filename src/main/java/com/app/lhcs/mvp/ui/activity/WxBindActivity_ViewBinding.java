/*
 * Binds the WxBindActivity layout's views into the activity's fields and sends clicks on the back
 * icon and the bind button to its onViewClicked. The constructor does every lookup at once and
 * fails if a required id is missing from the layout. It keeps the two clickable views so unbind
 * can later detach their listeners. unbind may run only once per binding; it empties the target's
 * view fields and drops the listeners.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

/**
 * 功能描述:WxBindActivity
 */

public class WxBindActivity_ViewBinding implements Unbinder {
    private WxBindActivity target;

    private View titleBackClickView;
    private View btBindClickView;

    public WxBindActivity_ViewBinding(WxBindActivity target) {
        // The one-argument form searches the whole window through its decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WxBindActivity_ViewBinding(final WxBindActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. Both listeners
        // end in the same target method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
        target.wxBindname = Utils.findRequiredViewAsType(source, R.id.wx_bindname, "field 'wxBindname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_bind, "field 'btBind' and method 'onViewClicked'");
        target.btBind = Utils.castView(view, R.id.bt_bind, "field 'btBind'", Button.class);
        btBindClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WxBindActivity target = this.target;
        // A second unbind stops here, before the click views, by then null, would be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleName = null;
        target.titleRightText = null;
        target.header = null;
        target.wxBindname = null;
        target.btBind = null;

        titleBackClickView.setOnClickListener(null);
        titleBackClickView = null;
        btBindClickView.setOnClickListener(null);
        btBindClickView = null;
    }
}
