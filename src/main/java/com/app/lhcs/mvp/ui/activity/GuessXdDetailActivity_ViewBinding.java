/*
 * Connects GuessXdDetailActivity's annotated fields to views in its layout and sends clicks on
 * five views to onViewClick. Each lookup is a required one by id. The clickable views are kept in
 * fields so unbind can detach their listeners, and unbind then clears the activity's view fields.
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

/**
 * Holds the target until unbind, so a second unbind can be detected.
 */
public class GuessXdDetailActivity_ViewBinding implements Unbinder {
  private GuessXdDetailActivity target;

  /**
   * The five view fields keep references to the clickable views, so unbind can remove their
   * listeners.
   */
  private View view7f090279;

  private View view7f0907bc;

  private View view7f0907d2;

  private View view7f0907cc;

  private View view7f0904ed;

  @UiThread
  public GuessXdDetailActivity_ViewBinding(GuessXdDetailActivity target) {
    // Searches from the window's decor view, so the activity's content has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessXdDetailActivity_ViewBinding(final GuessXdDetailActivity target, View source) {
    this.target = target;

    View view;
    // Only some views get click handlers; the rest are just assigned to the matching field with
    // their type checked.
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090279 = view;
    // Each click listener is debounced and passes the clicked view to onViewClick, which chooses
    // the action by its id.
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
    target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_commen_title, "field 'tv_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.bet_num = Utils.findRequiredViewAsType(source, R.id.bet_num, "field 'bet_num'", TextView.class);
    target.tv_expense = Utils.findRequiredViewAsType(source, R.id.tv_expense, "field 'tv_expense'", TextView.class);
    target.tv_guess_setting = Utils.findRequiredViewAsType(source, R.id.tv_guess_setting, "field 'tv_guess_setting'", TextView.class);
    target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    target.tv_macion_num = Utils.findRequiredViewAsType(source, R.id.tv_macion_num, "field 'tv_macion_num'", TextView.class);
    // tv_commit, tv_clear and rl_guess_setting have no field in the activity, so only their
    // listeners and the stored references are set.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClick'");
    view7f0907d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClick'");
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guess_setting, "method 'onViewClick'");
    view7f0904ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Must be called once only; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuessXdDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the target counts as unbound before the fields are reset.
    this.target = null;

    target.status_bar_view = null;
    target.iv_back = null;
    target.tv_bar_left = null;
    target.iv_right_img = null;
    target.tv_right_text = null;
    target.tv_name = null;
    target.ll_right = null;
    target.rv_content = null;
    target.bet_num = null;
    target.tv_expense = null;
    target.tv_guess_setting = null;
    target.tv_introduce = null;
    target.tv_macion_num = null;

    // Removes each listener before dropping the reference, so the views no longer point back to
    // the activity.
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
    view7f0907bc.setOnClickListener(null);
    view7f0907bc = null;
    view7f0907d2.setOnClickListener(null);
    view7f0907d2 = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
  }
}
