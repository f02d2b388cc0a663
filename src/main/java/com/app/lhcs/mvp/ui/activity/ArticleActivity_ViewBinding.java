/*
 * Looks up each of ArticleActivity's views in a source view by id, checks its class and stores it
 * in the matching activity field. For nine of them it also keeps the view in a private field and
 * sets a debouncing listener that forwards the click to target.onViewClicked. unbind reverses both
 * steps: it nulls the activity's fields, then detaches and drops the listeners. The binding may be
 * unbound only once, and the source must already hold the inflated layout.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds ArticleActivity's view fields and sends the clicks that onViewClicked switches on to it
 * (written by hand in the ButterKnife 10 shape; no annotation processor runs). The activity keeps its
 * fields unannotated but calls ButterKnife.bind and reads them from initData on, so this binding is
 * what sets them; the ids are the fields' names in the layout's snake case.
 */
public class ArticleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private ArticleActivity target;

  /**
   * This and the eight fields below keep the click views. unbind nulls the activity's fields
   * first, so it can still reach the views to detach their listeners.
   */
  private View titleBackView;

  private View titleRightImgView;

  private View titleRightImg2View;

  private View articleOneView;

  private View articleTwoView;

  private View packUpView;

  private View lookHistoryView;

  private View closeView;

  private View closeNoticeView;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted string names the field in that error. The lookups run in order, so a failure
    // leaves the later fields unset.
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each class argument must match the view type in the layout; here ll1 is a RelativeLayout and
    // ll a LinearLayout, and a mismatch fails at bind time rather than on first use.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.fragmentContain = Utils.findRequiredViewAsType(source, R.id.fragment_contain, "field 'fragmentContain'", FrameLayout.class);
    // Click views take two steps: findRequiredView gets the plain View to hold and listen on, and
    // castView then types it for the field. The string names both the field and the method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores a second click arriving before the first has been handled
    // in the same frame. All nine listeners call the same onViewClicked, which must tell the
    // sources apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleName is a plain field with no listener; clicks on it reach nothing.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", TextView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img2, "field 'titleRightImg2' and method 'onViewClicked'");
    target.titleRightImg2 = Utils.castView(view, R.id.title_right_img2, "field 'titleRightImg2'", TextView.class);
    titleRightImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleRightText, next, period and the tv fields below are bound for display only and get no
    // listener.
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    // tv_1 to tv_7 and tv1 to tv7 are separate ids and separate fields; both sets are bound, so
    // both must exist in the layout.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.gg = Utils.findRequiredViewAsType(source, R.id.gg, "field 'gg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.article_one, "field 'articleOne' and method 'onViewClicked'");
    target.articleOne = Utils.castView(view, R.id.article_one, "field 'articleOne'", RadioButton.class);
    articleOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_two, "field 'articleTwo' and method 'onViewClicked'");
    target.articleTwo = Utils.castView(view, R.id.article_two, "field 'articleTwo'", RadioButton.class);
    articleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pack_up, "field 'packUp' and method 'onViewClicked'");
    target.packUp = Utils.castView(view, R.id.pack_up, "field 'packUp'", TextView.class);
    packUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_history, "field 'lookHistory' and method 'onViewClicked'");
    target.lookHistory = Utils.castView(view, R.id.look_history, "field 'lookHistory'", TextView.class);
    lookHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jiahao is found but not listened to, so it is not among the click views that unbind
    // detaches.
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_notice, "field 'closeNotice' and method 'onViewClicked'");
    target.closeNotice = Utils.castView(view, R.id.close_notice, "field 'closeNotice'", ImageView.class);
    closeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    ArticleActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbind; code that
    // reads these fields afterwards gets null.
    target.rlBanner = null;
    target.banner = null;
    target.radioGroup = null;
    target.rlNumber = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.ll1 = null;
    target.ll = null;
    target.fragmentContain = null;
    target.titleBack = null;
    target.titleName = null;
    target.titleRightImg = null;
    target.titleRightImg2 = null;
    target.titleRightText = null;
    target.next = null;
    target.period = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.gg = null;
    target.articleOne = null;
    target.articleTwo = null;
    target.packUp = null;
    target.lookHistory = null;
    target.jiahao = null;
    target.close = null;
    target.closeNotice = null;

    // Setting the listener to null drops the anonymous listener that captures target, so the views
    // no longer reach the activity; each holder is then nulled too.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    titleRightImg2View.setOnClickListener(null);
    titleRightImg2View = null;
    articleOneView.setOnClickListener(null);
    articleOneView = null;
    articleTwoView.setOnClickListener(null);
    articleTwoView = null;
    packUpView.setOnClickListener(null);
    packUpView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    closeNoticeView.setOnClickListener(null);
    closeNoticeView = null;
  }
}
