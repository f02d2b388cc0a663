/*
 * Binds LotteryVideoZBFragment's view fields from a root view, routes clicks on three of those
 * views to its onViewClicked, and undoes both on unbind. The constructor resolves each id in
 * source and assigns it to the matching target field, attaching a debounced listener where a click
 * is bound. unbind nulls every field and detaches the three listeners, and it may be called only
 * once per binding.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Written by hand in the shape ButterKnife 10 generates for LotteryVideoZBFragment's @BindView fields
 * and @OnClick method (no annotation processor runs over the app).
 */
public class LotteryVideoZBFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding already cleared, so a second unbind throws.
   */
  private LotteryVideoZBFragment target;

  /**
   * The clickable views are also kept here because unbind nulls the target's fields before it
   * removes the listeners.
   */
  private View rlKJJLView;

  private View tvGDKJHFView;

  private View btTouZhuView;

  /**
   * Each lookup throws if its id is missing from source or the view is not the requested type; the
   * quoted text names the field in that error.
   */
  @UiThread
  public LotteryVideoZBFragment_ViewBinding(final LotteryVideoZBFragment target, View source) {
    this.target = target;

    View view;
    target.lotteryViedeoRecycler = Utils.findRequiredViewAsType(source, R.id.lotteryViedeoRecycler, "field 'lotteryViedeoRecycler'", RecyclerView.class);
    // Looked up as a plain View first and cast separately, because the raw View is also stored in
    // rlKJJLView for unbind.
    view = Utils.findRequiredView(source, R.id.rlKJJL, "field 'rlKJJL' and method 'onViewClicked'");
    target.rlKJJL = Utils.castView(view, R.id.rlKJJL, "field 'rlKJJL'", RelativeLayout.class);
    rlKJJLView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which receives the clicked view in p0 to
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    // These fields only receive views; no listener is attached.
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tvCoverZB = Utils.findRequiredViewAsType(source, R.id.tvCoverZB, "field 'tvCoverZB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvGDKJHF, "field 'tvGDKJHF' and method 'onViewClicked'");
    target.tvGDKJHF = Utils.castView(view, R.id.tvGDKJHF, "field 'tvGDKJHF'", TextView.class);
    tvGDKJHFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llVideoRecord = Utils.findRequiredViewAsType(source, R.id.llVideoRecord, "field 'llVideoRecord'", LinearLayout.class);
    target.ll_Video = Utils.findRequiredViewAsType(source, R.id.ll_Video, "field 'll_Video'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // The layout id ll_main_content differs from the field name llMainContent; both must be kept
    // in step if either is renamed.
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the field can be cleared first, making any later call fail the check
    // below.
    LotteryVideoZBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryViedeoRecycler = null;
    target.rlKJJL = null;
    target.period = null;
    target.next = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tvCoverZB = null;
    target.tvGDKJHF = null;
    target.btTouZhu = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.llVideoRecord = null;
    target.ll_Video = null;
    target.linear = null;
    target.llMainContent = null;

    // Listeners are removed through the stored Views because the matching target fields were
    // nulled above.
    rlKJJLView.setOnClickListener(null);
    rlKJJLView = null;
    tvGDKJHFView.setOnClickListener(null);
    tvGDKJHFView = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
  }
}
