/*
 * Binds the red-envelope details layout to DetailsRedEnvelopeActivity's fields and sends clicks on
 * the record text and the back icon to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as the root. The two-argument constructor looks up every view by id
 * as a required view, so a missing id or a wrong view type fails as soon as binding runs. unbind
 * undoes all of this exactly once: it drops the target, nulls each bound field and detaches both
 * click listeners, and a second call throws.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class DetailsRedEnvelopeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DetailsRedEnvelopeActivity target;

  /**
   * Holds the tv_jilu view so unbind can remove the listener attached in the constructor.
   */
  private View view7f090814;

  /**
   * Holds the iv_back view for the same reason; the activity has no field for it, only the click
   * handler.
   */
  private View view7f090279;

  @UiThread
  public DetailsRedEnvelopeActivity_ViewBinding(DetailsRedEnvelopeActivity target) {
    // The decor view is the top of the window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsRedEnvelopeActivity_ViewBinding(final DetailsRedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tvJilu' and method 'onViewClicked'");
    target.tvJilu = Utils.castView(view, R.id.tv_jilu, "field 'tvJilu'", TextView.class);
    view7f090814 = view;
    // The debouncing listener merges rapid repeat taps into one call to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so the shared handler can tell the record text from the
        // back icon.
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.llYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'llYes'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llTvCount = Utils.findRequiredViewAsType(source, R.id.ll_tv_count, "field 'llTvCount'", TextView.class);
    target.llTvMoney = Utils.findRequiredViewAsType(source, R.id.ll_tv_money, "field 'llTvMoney'", TextView.class);
    target.llTvTime = Utils.findRequiredViewAsType(source, R.id.ll_tv_time, "field 'llTvTime'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.tv_red_envelope_status = Utils.findRequiredViewAsType(source,R.id.tv_red_envelope_status,"field 'tv_red_envelope_status'",TextView.class);
    target.tv_amount_append_symbol = Utils.findRequiredViewAsType(source,R.id.tv_amount_append_symbol,"field 'tv_amount_append_symbol'",TextView.class);
    // The back icon only needs a listener, so it is looked up without a cast and stored only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsRedEnvelopeActivity target = this.target;
    // A null target means bindings were already released; throwing stops a second release from
    // running on stale state.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.tvJilu = null;
    target.title = null;
    target.ivHeader = null;
    target.tvName = null;
    target.llUser = null;
    target.tvNo = null;
    target.llYes = null;
    target.tvMoney = null;
    target.recycler = null;
    target.llTvCount = null;
    target.llTvMoney = null;
    target.llTvTime = null;
    target.titleName = null;
    target.tv_red_envelope_status = null;
    target.tv_amount_append_symbol = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f090814.setOnClickListener(null);
    view7f090814 = null;
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
  }
}
