/*
 * Connects the activity's fields to views found under a root view, and routes clicks on the back
 * icon and the left bar text to onViewClick. Every lookup is required and fails when an id is
 * missing, so the layout must be in place before construction. unbind undoes the work by clearing
 * the fields and detaching both listeners. It may be called only once.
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

@SuppressWarnings({"AnonymousInnerClassMayBeStatic", "ClassNameDiffersFromFileName"})
public class GuessDetailEveryoneActivity_ViewBinding implements Unbinder {
  // Kept until unbind, which uses null here to detect a repeated call.
  private GuessDetailEveryoneActivity target;

  // Held only so unbind can detach the back icon's click listener.
  private View view7f090279;

  // Held only so unbind can detach the left bar text's click listener.
  private View view7f0907bc;

  @UiThread
  public GuessDetailEveryoneActivity_ViewBinding(GuessDetailEveryoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessDetailEveryoneActivity_ViewBinding(final GuessDetailEveryoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090279 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bar_left, "field 'tv_bar_left' and method 'onViewClick'");
    target.tv_bar_left = Utils.castView(view, R.id.tv_bar_left, "field 'tv_bar_left'", TextView.class);
    view7f0907bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining views get no listener, so each is found and cast in one step.
    target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.tv_commen_title = Utils.findRequiredViewAsType(source, R.id.tv_commen_title, "field 'tv_commen_title'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessDetailEveryoneActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_bar_view = null;
    target.iv_back = null;
    target.tv_bar_left = null;
    target.iv_right_img = null;
    target.tv_right_text = null;
    target.tv_commen_title = null;
    target.ll_right = null;
    target.refresh = null;
    target.rv_content = null;
    target.tv_type = null;

    // Detaching the listeners drops the references the views held to the activity through them.
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
    view7f0907bc.setOnClickListener(null);
    view7f0907bc = null;
  }
}
