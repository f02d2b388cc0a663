/*
 * Binds the monthly statistics screen's views to the fields of a MonthlyStatActivity and wires its
 * clicks. The constructor looks up each view by id under a root view, casts it and stores it on
 * the target; the back and right-image views also get debounced click listeners that forward to
 * the activity's onViewClicked. unbind() reverses all of this and may be called only once per
 * binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.monthlystat.TrendView;

public class MonthlyStatActivity_ViewBinding implements Unbinder {
  private MonthlyStatActivity target;

  private View titleBackView;

  private View titleRightImgView;

  public MonthlyStatActivity_ViewBinding(MonthlyStatActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyStatActivity_ViewBinding(final MonthlyStatActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message that ButterKnife throws when
    // the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // Kept in a field so that unbind() can remove the click listener from this exact view later.
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.llNotData, "field 'llNotData'", LinearLayout.class);
    target.trend = Utils.findRequiredViewAsType(source, R.id.trend, "field 'trend'", TrendView.class);
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthlyStatActivity target = this.target;
    // A second unbind() call finds target already null and throws, because the first call cleared
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.llNotData = null;
    target.trend = null;
    target.recyclerViewOne = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer hold it.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
  }
}
