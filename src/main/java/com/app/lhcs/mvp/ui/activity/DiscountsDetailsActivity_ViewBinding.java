/*
 * Binds the discounts details layout to DiscountsDetailsActivity's fields and wires the title_back
 * icon to onViewClicked, which closes the screen. Views are looked up under the decor view, or
 * under a given root, as required views, so a missing id or a wrong view type fails at bind time.
 * unbind releases everything once: it nulls the target and every field, detaches the listener, and
 * throws if called again.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class DiscountsDetailsActivity_ViewBinding implements Unbinder {
  private DiscountsDetailsActivity target;

  /**
   * Holds the title_back view so unbind can detach the listener set in the constructor.
   */
  private View view7f09061e;

  @UiThread
  public DiscountsDetailsActivity_ViewBinding(DiscountsDetailsActivity target) {
    // The window's decor view contains the whole activity layout, so every id below can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountsDetailsActivity_ViewBinding(final DiscountsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // title_back is both a field and a click target, so it is found once, cast into the field, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rlTitleLayout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.ivDiscountsImg = Utils.findRequiredViewAsType(source, R.id.ivDiscountsImg, "field 'ivDiscountsImg'", ImageView.class);
    target.webBannertext = Utils.findRequiredViewAsType(source, R.id.web_bannertext, "field 'webBannertext'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountsDetailsActivity target = this.target;
    // A null target means unbind already ran; throwing prevents a double release.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.rlTitleLayout = null;
    target.ivDiscountsImg = null;
    target.webBannertext = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps it
    // reachable.
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
  }
}
