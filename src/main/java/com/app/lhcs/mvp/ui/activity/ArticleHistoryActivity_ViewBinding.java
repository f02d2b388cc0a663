/*
 * Binds the six views of ArticleHistoryActivity's layout to its fields, and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in the given view. unbind nulls every field and the stored target, which makes a second unbind
 * throw.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleHistoryActivity_ViewBinding implements Unbinder {
  private ArticleHistoryActivity target;

  @UiThread
  public ArticleHistoryActivity_ViewBinding(ArticleHistoryActivity target) {
    // Searching from the decor view reaches all content views, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleHistoryActivity_ViewBinding(ArticleHistoryActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the id is missing or the view is not of the
    // expected class.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHistoryActivity target = this.target;
    // Guards against unbinding twice, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
