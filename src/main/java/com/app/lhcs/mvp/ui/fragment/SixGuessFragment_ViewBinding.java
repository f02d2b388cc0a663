/*
 * Binds SixGuessFragment's views from its inflated layout and sends clicks on eighteen views to
 * the fragment's single onViewClicked(View), which tells them apart by id. The constructor looks
 * each view up in source and stores seven of them into fields of the fragment; two of those seven
 * are also clickable. Every clickable view is kept in a field of this object so that unbind can
 * detach its listener. unbind clears the fragment's fields and all the listeners, and it may run
 * only once; a second call throws.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

/**
 * Written by hand in ButterKnife's generated shape for SixGuessFragment's bound fields and its
 * click method (no annotation processor runs over the app).
 */
public class SixGuessFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SixGuessFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners; several, such as the
   * iv_jxzj view, have no field in the fragment at all.
   */
  private View titleRightTextView;

  private View rlTabFbsxView;

  private View ivJxzjView;

  private View ivSqzjView;

  private View tlsj10View;

  private View tlsj11View;

  private View rlTabLhwView;

  private View rlTabLsgjView;

  private View rlTabLsbView;

  private View rlBottomGmjlView;

  private View rlBottomWdgzView;

  private View rlBottomWdfsView;

  private View rlBottomBzsmView;

  private View rlBottomWdjbView;

  private View rlTabJcxgView;

  private View rlTabJcamView;

  private View rlTabJctwView;

  private View rlTabJcxjpView;

  /**
   * Marked for the main thread because it reads views and sets listeners on them.
   */
  @UiThread
  public SixGuessFragment_ViewBinding(final SixGuessFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view while its listener is attached.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from source or the view is not a TextView. A layout change that drops any of these
    // ids therefore fails at bind time.
    target.tv_num_fbsx = Utils.findRequiredViewAsType(source, R.id.tv_num_fbsx, "field 'tv_num_fbsx'", TextView.class);
    target.tlsj1Sum = Utils.findRequiredViewAsType(source, R.id.tlsj_1_sum, "field 'tlsj1Sum'", TextView.class);
    target.tlsj2Sum = Utils.findRequiredViewAsType(source, R.id.tlsj_2_sum, "field 'tlsj2Sum'", TextView.class);
    target.tlsj3Sum = Utils.findRequiredViewAsType(source, R.id.tlsj_3_sum, "field 'tlsj3Sum'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The view is found once as a plain View and then cast for the fragment's field. The same
    // instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // again after a click, so a fast double tap reaches onViewClicked once. The instances share
    // that gate, so quick taps on two different views are also filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_fbsx, "field 'rl_tab_fbsx' and method 'onViewClicked'");
    target.rl_tab_fbsx = Utils.castView(view, R.id.rl_tab_fbsx, "field 'rl_tab_fbsx'", RelativeLayout.class);
    rlTabFbsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: the view gets a listener, but no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_jxzj, "method 'onViewClicked'");
    ivJxzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sqzj, "method 'onViewClicked'");
    ivSqzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tlsj_10 and tlsj_11 are only clickable; the tlsj_1_sum to tlsj_3_sum texts above are fields
    // without listeners.
    view = Utils.findRequiredView(source, R.id.tlsj_10, "method 'onViewClicked'");
    tlsj10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tlsj_11, "method 'onViewClicked'");
    tlsj11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_lhw, "method 'onViewClicked'");
    rlTabLhwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_lsgj, "method 'onViewClicked'");
    rlTabLsgjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_lsb, "method 'onViewClicked'");
    rlTabLsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five bottom rows follow the same method-only pattern and all share onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_bottom_gmjl, "method 'onViewClicked'");
    rlBottomGmjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_wdgz, "method 'onViewClicked'");
    rlBottomWdgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_wdfs, "method 'onViewClicked'");
    rlBottomWdfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_bzsm, "method 'onViewClicked'");
    rlBottomBzsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom_wdjb, "method 'onViewClicked'");
    rlBottomWdjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four remaining tabs are bound the same way; their ids decide the branch inside
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_tab_jcxg, "method 'onViewClicked'");
    rlTabJcxgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_jcam, "method 'onViewClicked'");
    rlTabJcamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_jctw, "method 'onViewClicked'");
    rlTabJctwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_jcxjp, "method 'onViewClicked'");
    rlTabJcxjpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fragment's fields and listeners
   * stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    SixGuessFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so even a partly finished unbind counts as done.
    this.target = null;

    // The fragment's view fields are nulled so it no longer holds views from a destroyed layout.
    target.tv_num_fbsx = null;
    target.tlsj1Sum = null;
    target.tlsj2Sum = null;
    target.tlsj3Sum = null;
    target.titleName = null;
    target.titleRightText = null;
    target.rl_tab_fbsx = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // back into the fragment.
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    rlTabFbsxView.setOnClickListener(null);
    rlTabFbsxView = null;
    ivJxzjView.setOnClickListener(null);
    ivJxzjView = null;
    ivSqzjView.setOnClickListener(null);
    ivSqzjView = null;
    tlsj10View.setOnClickListener(null);
    tlsj10View = null;
    tlsj11View.setOnClickListener(null);
    tlsj11View = null;
    rlTabLhwView.setOnClickListener(null);
    rlTabLhwView = null;
    rlTabLsgjView.setOnClickListener(null);
    rlTabLsgjView = null;
    rlTabLsbView.setOnClickListener(null);
    rlTabLsbView = null;
    rlBottomGmjlView.setOnClickListener(null);
    rlBottomGmjlView = null;
    rlBottomWdgzView.setOnClickListener(null);
    rlBottomWdgzView = null;
    rlBottomWdfsView.setOnClickListener(null);
    rlBottomWdfsView = null;
    rlBottomBzsmView.setOnClickListener(null);
    rlBottomBzsmView = null;
    rlBottomWdjbView.setOnClickListener(null);
    rlBottomWdjbView = null;
    rlTabJcxgView.setOnClickListener(null);
    rlTabJcxgView = null;
    rlTabJcamView.setOnClickListener(null);
    rlTabJcamView = null;
    rlTabJctwView.setOnClickListener(null);
    rlTabJctwView = null;
    rlTabJcxjpView.setOnClickListener(null);
    rlTabJcxjpView = null;
  }
}
