/*
 * Connects WebViewText2Activity's title bar, video panels and player to the views of its layout.
 * title_back and start_video both send the tapped view to onViewClicked, which tells them apart by
 * id. Each lookup here is required, so a missing id or wrong type throws with the quoted field
 * description. unbind clears every field and both listeners and may run only once per binding.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CustomJzvdStd;

public class WebViewText2Activity_ViewBinding implements Unbinder {
  private WebViewText2Activity target;

  /**
   * Saved reference to the back view, kept so unbind can remove its click listener.
   */
  private View view7f09061e;

  /**
   * Saved reference to the start view, kept for the same reason as the back view.
   */
  private View view7f0905bf;

  @UiThread
  public WebViewText2Activity_ViewBinding(WebViewText2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewText2Activity_ViewBinding(final WebViewText2Activity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, since this one view feeds both.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f09061e = view;
    // Debounced: taps in quick succession reach onViewClicked once, and the tapped view is passed
    // on so the activity can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.failVideo = Utils.findRequiredViewAsType(source, R.id.fail_video, "field 'failVideo'", RelativeLayout.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivVideoImage, "field 'ivVideoImage'", ImageView.class);
    // Second clickable view, bound the same way as title_back and sent to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.start_video, "field 'startVideo' and method 'onViewClicked'");
    target.startVideo = Utils.castView(view, R.id.start_video, "field 'startVideo'", ImageView.class);
    view7f0905bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.preVideo = Utils.findRequiredViewAsType(source, R.id.pre_video, "field 'preVideo'", RelativeLayout.class);
    // The view must be a CustomJzvdStd, or castView throws.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", CustomJzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewText2Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.failVideo = null;
    target.ivVideoImage = null;
    target.startVideo = null;
    target.preVideo = null;
    target.jzVideo = null;
    target.llVideo = null;

    // Listeners are removed through the saved references, because the target's fields are already
    // null at this point.
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f0905bf.setOnClickListener(null);
    view7f0905bf = null;
  }
}
