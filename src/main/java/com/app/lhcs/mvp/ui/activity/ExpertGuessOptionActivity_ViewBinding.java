/*
 * Links ExpertGuessOptionActivity's annotated fields to views found by id under a root view, and
 * routes clicks on back, left text, commit and clear to onViewClick. unbind reverses all of this
 * by nulling the fields and removing the four listeners. Each lookup is required, so a layout
 * missing any of these ids fails during construction rather than leaving a null field.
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

public class ExpertGuessOptionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ExpertGuessOptionActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields have been cleared.
   */
  private View ivBackView;

  private View tvBarLeftView;

  private View tvCommitView;

  private View tvClearView;

  @UiThread
  public ExpertGuessOptionActivity_ViewBinding(ExpertGuessOptionActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertGuessOptionActivity_ViewBinding(final ExpertGuessOptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.status_bar_view = Utils.findRequiredView(source, R.id.status_bar_view, "field 'status_bar_view'");
    // The description text is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClick.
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
    // Views without click handlers are looked up and cast in a single step.
    target.iv_right_img = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'iv_right_img'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.tv_commen_title = Utils.findRequiredViewAsType(source, R.id.tv_commen_title, "field 'tv_commen_title'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onViewClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClick'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertGuessOptionActivity target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_bar_view = null;
    target.iv_back = null;
    target.tv_bar_left = null;
    target.iv_right_img = null;
    target.tv_right_text = null;
    target.tv_commen_title = null;
    target.ll_right = null;
    target.tv_title = null;
    target.tv_result = null;
    target.recycler = null;
    target.tv_commit = null;
    target.tv_clear = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings are
    // gone.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBarLeftView.setOnClickListener(null);
    tvBarLeftView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
