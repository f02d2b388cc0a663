/*
 * Wires ActivityCenterActivity to its layout. The constructor looks up each view by resource id
 * and stores it in the matching field of the target. It attaches a click listener to ten of those
 * views, and each listener forwards to target.onViewClicked, so that method must tell the clicked
 * views apart by id. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has cleared the target's fields. Construction and unbind pair
 * once: unbind drops the target reference and throws if called a second time.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.youth.banner.Banner;

public class ActivityCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value here marks the bindings as
     * already released.
     */
    private ActivityCenterActivity target;
    /**
     * Each of these ten fields holds the same view as the matching target field. They are kept
     * separately because unbind nulls the target's fields before it detaches the click listeners.
     */
    private View titleBackView;
    private View titleRightTextView;
    private View ttlhbView;
    private View rlLl2View;
    private View btyqmView;
    private View ljzcView;
    private View fxhyView;
    private View yqhyView;
    private View qkbView;
    private View zzyhView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's content
     * hierarchy can be found. The activity's content view must already be set, or the required
     * lookups throw.
     */
    public ActivityCenterActivity_ViewBinding(ActivityCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException naming the
     * quoted field if an id is absent from source or the view is not of the requested class. A
     * layout change that removes or retypes one of these ids therefore fails here, not later as a
     * null field.
     */
    public ActivityCenterActivity_ViewBinding(final ActivityCenterActivity target, View source) {
        this.target = target;

        // Reused as a temporary for each view that needs both a typed field and a click listener;
        // castView narrows it to the field's type, while the untyped reference is saved for
        // unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        titleBackView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until
        // the main thread has processed the first, so a rapid double tap calls onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        titleRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.rlLl1 = Utils.findRequiredViewAsType(source, R.id.rl_ll_1, "field 'rlLl1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ttlhb, "field 'ttlhb' and method 'onViewClicked'");
        target.ttlhb = Utils.castView(view, R.id.ttlhb, "field 'ttlhb'", TextView.class);
        ttlhbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlLl2 is a LinearLayout, not a TextView, yet it is clickable and reports R.id.rl_ll_2 to
        // onViewClicked; rlLl1, rlLl3 and rlLl4 get no listener.
        view = Utils.findRequiredView(source, R.id.rl_ll_2, "field 'rlLl2' and method 'onViewClicked'");
        target.rlLl2 = Utils.castView(view, R.id.rl_ll_2, "field 'rlLl2'", LinearLayout.class);
        rlLl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btyqm, "field 'btyqm' and method 'onViewClicked'");
        target.btyqm = Utils.castView(view, R.id.btyqm, "field 'btyqm'", TextView.class);
        btyqmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLl3 = Utils.findRequiredViewAsType(source, R.id.rl_ll_3, "field 'rlLl3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ljzc, "field 'ljzc' and method 'onViewClicked'");
        target.ljzc = Utils.castView(view, R.id.ljzc, "field 'ljzc'", TextView.class);
        ljzcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLl4 = Utils.findRequiredViewAsType(source, R.id.rl_ll_4, "field 'rlLl4'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fxhy, "field 'fxhy' and method 'onViewClicked'");
        target.fxhy = Utils.castView(view, R.id.fxhy, "field 'fxhy'", TextView.class);
        fxhyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.rlLl21 = Utils.findRequiredViewAsType(source, R.id.rl_ll2_1, "field 'rlLl21'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.yqhy, "field 'yqhy' and method 'onViewClicked'");
        target.yqhy = Utils.castView(view, R.id.yqhy, "field 'yqhy'", TextView.class);
        yqhyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLl22 = Utils.findRequiredViewAsType(source, R.id.rl_ll2_2, "field 'rlLl22'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.qkb, "field 'qkb' and method 'onViewClicked'");
        target.qkb = Utils.castView(view, R.id.qkb, "field 'qkb'", TextView.class);
        qkbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLl23 = Utils.findRequiredViewAsType(source, R.id.rl_ll2_3, "field 'rlLl23'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.zzyh, "field 'zzyh' and method 'onViewClicked'");
        target.zzyh = Utils.castView(view, R.id.zzyh, "field 'zzyh'", TextView.class);
        zzyhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views get fields only and no listener, so clicks on them never reach
        // onViewClicked.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.ttlhbMoney = Utils.findRequiredViewAsType(source, R.id.ttlhb_money, "field 'ttlhbMoney'", TextView.class);
        target.btyqmMoney = Utils.findRequiredViewAsType(source, R.id.btyqm_money, "field 'btyqmMoney'", TextView.class);
        target.xszcMoney = Utils.findRequiredViewAsType(source, R.id.xszc_money, "field 'xszcMoney'", TextView.class);
        target.fxhyMoney = Utils.findRequiredViewAsType(source, R.id.fxhy_money, "field 'fxhyMoney'", TextView.class);
        target.yqhyMoney = Utils.findRequiredViewAsType(source, R.id.yqhy_money, "field 'yqhyMoney'", TextView.class);
        target.jdbzzyhMoney = Utils.findRequiredViewAsType(source, R.id.jdbzzyh_money, "field 'jdbzzyhMoney'", TextView.class);
        target.myjtMoney = Utils.findRequiredViewAsType(source, R.id.myjt_money, "field 'myjtMoney'", TextView.class);
        target.tvTonggao = Utils.findRequiredViewAsType(source, R.id.tv_tonggao, "field 'tvTonggao'", TextView.class);
        target.tvRemaintime = Utils.findRequiredViewAsType(source, R.id.tv_remain_time, "field 'tvRemaintime'", TextView.class);
        // vFxhy is bound as a plain View with no cast, so a view of any class at v_fxhy is
        // accepted.
        target.vFxhy = Utils.findRequiredView(source, R.id.v_fxhy, "field 'vFxhy'");
        target.rlFxhy = Utils.findRequiredViewAsType(source, R.id.rl_fxhy, "field 'rlFxhy'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading into a local and nulling this.target first makes a second unbind throw
        // IllegalStateException instead of clearing the fields again.
        ActivityCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding view references after unbind;
        // code in the target that reads these fields afterwards gets null.
        target.titleBack = null;
        target.titleName = null;
        target.titleRightText = null;
        target.tv1 = null;
        target.rlLl1 = null;
        target.ttlhb = null;
        target.rlLl2 = null;
        target.btyqm = null;
        target.rlLl3 = null;
        target.ljzc = null;
        target.rlLl4 = null;
        target.fxhy = null;
        target.tv2 = null;
        target.rlLl21 = null;
        target.yqhy = null;
        target.rlLl22 = null;
        target.qkb = null;
        target.rlLl23 = null;
        target.zzyh = null;
        target.banner = null;
        target.ttlhbMoney = null;
        target.btyqmMoney = null;
        target.xszcMoney = null;
        target.fxhyMoney = null;
        target.yqhyMoney = null;
        target.jdbzzyhMoney = null;
        target.myjtMoney = null;
        target.tvTonggao = null;
        target.tvRemaintime = null;
        target.vFxhy = null;
        target.rlFxhy = null;

        // Listeners are removed through the saved view references because each anonymous listener
        // captures the target, and leaving one on a view would keep the activity reachable from
        // that view.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleRightTextView.setOnClickListener(null);
        titleRightTextView = null;
        ttlhbView.setOnClickListener(null);
        ttlhbView = null;
        rlLl2View.setOnClickListener(null);
        rlLl2View = null;
        btyqmView.setOnClickListener(null);
        btyqmView = null;
        ljzcView.setOnClickListener(null);
        ljzcView = null;
        fxhyView.setOnClickListener(null);
        fxhyView = null;
        yqhyView.setOnClickListener(null);
        yqhyView = null;
        qkbView.setOnClickListener(null);
        qkbView = null;
        zzyhView.setOnClickListener(null);
        zzyhView = null;
    }
}
