/*
 * Binds ShowBigImageCommentActivity's pager, counter text and back button from its layout, sends
 * back-button taps to onViewClicked, and undoes this on unbind. Lookups run by id under the given
 * root, or under the window's decor view when only the activity is passed. A missing or mistyped
 * view throws at construction.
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

public class ShowBigImageCommentActivity_ViewBinding implements Unbinder {
  private ShowBigImageCommentActivity target;

  /**
   * Kept so the listener can be detached after the activity's back field is cleared.
   */
  private View backView;

  @UiThread
  public ShowBigImageCommentActivity_ViewBinding(ShowBigImageCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageCommentActivity_ViewBinding(final ShowBigImageCommentActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mViewPager'", PhotoViewPager.class);
    target.mTvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_titlecount, "field 'mTvImageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.title_back, "field 'back'", ImageView.class);
    backView = view;
    // Debounced, so a quick double tap finishes the activity only once.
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
    ShowBigImageCommentActivity target = this.target;
    // Checked before nulling target, so unbinding twice fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvImageCount = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
