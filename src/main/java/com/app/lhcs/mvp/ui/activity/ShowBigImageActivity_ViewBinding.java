/*
 * Binds ShowBigImageActivity's pager, counter text and back button from its layout, routes
 * back-button taps to onViewClicked, and undoes this on unbind. Views are looked up by id under
 * the given root, or under the window's decor view when only the activity is given. A missing or
 * wrongly typed view fails at construction.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.PhotoViewPager;

public class ShowBigImageActivity_ViewBinding implements Unbinder {
  private ShowBigImageActivity target;

  /**
   * Held separately so the click listener can still be removed after target.back has been nulled.
   */
  private View backView;

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageActivity_ViewBinding(final ShowBigImageActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mViewPager'", PhotoViewPager.class);
    target.mTvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_titlecount, "field 'mTvImageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced so that rapid repeated taps finish the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImageActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvImageCount = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
