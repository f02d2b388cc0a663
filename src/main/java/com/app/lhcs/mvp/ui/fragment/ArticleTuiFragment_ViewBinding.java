/*
 * Binds ArticleTuiFragment's four radio buttons and ll from the inflated layout and wires each one
 * to onViewClicked, passing the clicked view. Every binding follows the same steps: look up the
 * required id, cast it to its expected class, keep the view for later cleanup, and attach a
 * debounced listener. unbind clears the fragment's fields and detaches all five listeners, and may
 * run only once.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ArticleTuiFragment_ViewBinding implements Unbinder {
  private ArticleTuiFragment target;

  /**
   * Kept so unbind can still detach the listener after the fragment's fields are nulled.
   */
  private View article1View;

  private View article2View;

  private View article3View;

  private View article4View;

  private View llView;

  @UiThread
  public ArticleTuiFragment_ViewBinding(final ArticleTuiFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if article_1 is absent from the layout.
    view = Utils.findRequiredView(source, R.id.article_1, "field 'article1' and method 'onViewClicked'");
    target.article1 = Utils.castView(view, R.id.article_1, "field 'article1'", RadioButton.class);
    article1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the view itself so onViewClicked can tell the five sources apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_2, "field 'article2' and method 'onViewClicked'");
    target.article2 = Utils.castView(view, R.id.article_2, "field 'article2'", RadioButton.class);
    article2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_3, "field 'article3' and method 'onViewClicked'");
    target.article3 = Utils.castView(view, R.id.article_3, "field 'article3'", RadioButton.class);
    article3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_4, "field 'article4' and method 'onViewClicked'");
    target.article4 = Utils.castView(view, R.id.article_4, "field 'article4'", RadioButton.class);
    article4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ll shares the same handler; onViewClicked routes its id to fragmentGone.
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleTuiFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.article1 = null;
    target.article2 = null;
    target.article3 = null;
    target.article4 = null;
    target.ll = null;

    // Listeners are removed so the views no longer reference the fragment after destruction.
    article1View.setOnClickListener(null);
    article1View = null;
    article2View.setOnClickListener(null);
    article2View = null;
    article3View.setOnClickListener(null);
    article3View = null;
    article4View.setOnClickListener(null);
    article4View = null;
    llView.setOnClickListener(null);
    llView = null;
  }
}
