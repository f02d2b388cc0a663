/*
 * Looks up each view ArticleQueryActivity needs in a root view, casts it and stores it in the
 * activity's fields. Taps on the back arrow, the search button and the colour text all go to the
 * activity's one onViewClicked method. Those three clickable views are also kept here, because
 * unbind must detach their listeners after it clears the activity's fields. The constructor does
 * all the binding at once, and unbind undoes it once; the two calls pair one to one.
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
import com.app.lhcs.app.view.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ArticleQueryActivity's @BindView fields and its @OnClick handler (written by hand in the
 * ButterKnife 10 shape; no annotation processor runs). Build it after the layout is set.
 */
public class ArticleQueryActivity_ViewBinding implements Unbinder {
  private ArticleQueryActivity target;

  private View titleBackView;

  private View searchView;

  private View tvColorView;

  @UiThread
  public ArticleQueryActivity_ViewBinding(ArticleQueryActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleQueryActivity_ViewBinding(final ArticleQueryActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail with this description, so a layout without the id fails
    // when the binding is built rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The listener captures the final target parameter, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    // R.id.Search (the clearable edit box) and R.id.search (the tapped TextView) are two ids that
    // differ only in case, bound to the fields Search and search.
    target.Search = Utils.findRequiredViewAsType(source, R.id.Search, "field 'Search'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleQueryActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.searchLl = null;
    target.Search = null;
    target.search = null;
    target.tvColor = null;
    target.recycler = null;
    target.refreshLayout = null;

    // Only the three views that were given listeners were stored, so only they are detached here.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
  }
}
