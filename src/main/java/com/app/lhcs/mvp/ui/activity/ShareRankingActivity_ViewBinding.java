/*
 * Links a ShareRankingActivity's layout views to its fields, sends back-button taps to
 * onViewClicked, and undoes both on unbind. The constructor looks up each view by resource id
 * under the given root and casts it to the field's type. When only the activity is passed, that
 * root is the window's decor view. unbind clears the activity's fields and the back button's
 * listener. Each instance serves a single bind and unbind, so a second unbind throws.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;

public class ShareRankingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where nulling it marks the bindings as cleared.
   */
  private ShareRankingActivity target;

  /**
   * Kept apart from target.titleBack so that unbind can still remove the click listener after the
   * activity's field has been nulled.
   */
  private View titleBackView;

  @UiThread
  public ShareRankingActivity_ViewBinding(ShareRankingActivity target) {
    // This searches the whole window, so the activity's content view must already be set when it
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareRankingActivity_ViewBinding(final ShareRankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent, rather than
    // leaving a null field behind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores taps that arrive before it is re-enabled on the main thread,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightImg2 = Utils.findRequiredViewAsType(source, R.id.title_right_img2, "field 'titleRightImg2'", ImageView.class);
    target.ivUserImg = Utils.findRequiredViewAsType(source, R.id.iv_user_img, "field 'ivUserImg'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvUserRanking = Utils.findRequiredViewAsType(source, R.id.tv_user_ranking, "field 'tvUserRanking'", TextView.class);
    target.tvFxCount = Utils.findRequiredViewAsType(source, R.id.tv_fx_count, "field 'tvFxCount'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareRankingActivity target = this.target;
    // This check has to come before target is nulled. Otherwise a second unbind would pass it and
    // fail later on a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.titleImg = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.ivUserImg = null;
    target.tvUserNickName = null;
    target.tvUserRanking = null;
    target.tvFxCount = null;
    target.card = null;
    target.recycler = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the back
    // view no longer keeps the activity alive.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
