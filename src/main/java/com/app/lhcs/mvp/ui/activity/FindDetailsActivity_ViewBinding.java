/*
 * Wires FindDetailsActivity to its layout. Each lookup finds a view by id in the source view,
 * casts it where the activity keeps a field, and stores it in that field. Every clickable view
 * gets a debouncing listener that calls the activity's single onViewClicked, even where the
 * activity has no field for it. That method therefore has to branch on the clicked view's id. The
 * binding remembers the activity and each clickable view, so unbind can null every field it set
 * and then detach every listener it added, once only.
 */
package com.app.lhcs.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CustomJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds FindDetailsActivity's views and routes the header, comment, like, share, follow, video,
 * picture-arrow and betting clicks to onViewClicked. Written by hand in the generated style (no
 * annotation processor runs); every lookup is required, so the layout must hold all these ids.
 */
public class FindDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set first in the constructor and cleared first in unbind; a null value marks the bindings as
   * already cleared.
   */
  private FindDetailsActivity target;

  /**
   * This and the View fields below exist only so unbind can reach each clickable view and remove
   * its listener; each is assigned at the point its listener is attached.
   */
  private View titleBackView;

  private View titleHeartIvView;

  private View titleRightImgView;

  private View btTouZhuView;

  private View llLotteryView;

  private View ivShareView;

  private View titleRightTextView;

  private View titleIv1View;

  private View ivZanView;

  /**
   * tv_leftView and tv_rightView keep the snake-case field names they mirror on the activity.
   */
  private View tv_leftView;

  private View tv_rightView;

  private View ivAttentionView;

  private View jiahaoView;

  private View bianjiView;

  private View plContntView;

  private View plSubmitView;

  private View edCommentView;

  private View startVideoView;

  private View tvAttentionView;

  private View tvNoattentionView;

  /**
   * llZanView, llShareView, tvHistoryView and llShoucanView back views the activity has no field
   * for, so these references are the binding's only hold on them.
   */
  private View llZanView;

  private View llShareView;

  private View tvHistoryView;

  private View llShoucanView;

  @UiThread
  public FindDetailsActivity_ViewBinding(FindDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindDetailsActivity_ViewBinding(final FindDetailsActivity target, View source) {
    // Stored before any lookup; the listeners capture the final parameter, while unbind reads this
    // field.
    this.target = target;

    View view;
    // The description string only feeds the IllegalStateException message thrown when the id is
    // missing, naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, so changing
    // this view's type in the layout fails here.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Each listener is a separate anonymous object, but all call the same onViewClicked with the
    // clicked view, so that method tells the sources apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which combines lookup and cast and records no
    // View field, since unbind has no listener to remove for them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleZanIv = Utils.findRequiredViewAsType(source, R.id.title_zan_iv, "field 'titleZanIv'", ImageView.class);
    target.titleZanTv = Utils.findRequiredViewAsType(source, R.id.title_zan_tv, "field 'titleZanTv'", TextView.class);
    target.titleCommentIv = Utils.findRequiredViewAsType(source, R.id.title_comment_iv, "field 'titleCommentIv'", ImageView.class);
    target.titleCommentTv = Utils.findRequiredViewAsType(source, R.id.title_comment_tv, "field 'titleCommentTv'", TextView.class);
    // title_heart_iv takes clicks, while the zan and comment views bound just above are
    // display-only.
    view = Utils.findRequiredView(source, R.id.title_heart_iv, "field 'titleHeartIv' and method 'onViewClicked'");
    target.titleHeartIv = Utils.castView(view, R.id.title_heart_iv, "field 'titleHeartIv'", ImageView.class);
    titleHeartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleHeartTv = Utils.findRequiredViewAsType(source, R.id.title_heart_tv, "field 'titleHeartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from titleMrjx through time are display-only, but their required lookups still
    // fail the binding if any id is missing.
    target.titleMrjx = Utils.findRequiredViewAsType(source, R.id.title_mrjx, "field 'titleMrjx'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The betting view is the only one bound as a Button.
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_banner and banner, bound further down, are two separate Banner fields on different ids.
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    // llLottery is bound as a LinearLayout; the cast accepts that class or a subclass.
    view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onViewClicked'");
    target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
    // titleIv1 takes clicks while userName, bound just after, is display-only.
    view = Utils.findRequiredView(source, R.id.title_iv1, "field 'titleIv1' and method 'onViewClicked'");
    target.titleIv1 = Utils.castView(view, R.id.title_iv1, "field 'titleIv1'", ImageView.class);
    titleIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_1 to tv_7 are a second set of text fields, separate from tv1 to tv7 above, with their own
    // ids.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    // tv_left and tv_right are bound as ImageView despite their names; castView checks the actual
    // class, so they must be images in the layout.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", ImageView.class);
    tv_leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", ImageView.class);
    tv_rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hotRecycler and latestRecycler are two separate lists; this class binds them but sets no
    // adapter.
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jiahao, "field 'jiahao' and method 'onViewClicked'");
    target.jiahao = Utils.castView(view, R.id.jiahao, "field 'jiahao'", ImageView.class);
    jiahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bianji, plContnt and plSubmit are text views that take clicks, each routed to onViewClicked
    // and told apart by id.
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_contnt, "field 'plContnt' and method 'onViewClicked'");
    target.plContnt = Utils.castView(view, R.id.pl_contnt, "field 'plContnt'", TextView.class);
    plContntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_submit, "field 'plSubmit' and method 'onViewClicked'");
    target.plSubmit = Utils.castView(view, R.id.pl_submit, "field 'plSubmit'", TextView.class);
    plSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edComment is bound as a TextView, so the layout may hold a TextView or any subclass; its
    // clicks go to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    edCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlZxpl and rlRmpl are bound as TextView despite the prefix on their names.
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    // The refresh layout, web view and both banners are only stored here; no listener or setup is
    // attached to them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutBanner = Utils.findRequiredViewAsType(source, R.id.layoutBanner, "field 'layoutBanner'", RelativeLayout.class);
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.topViewPager, "field 'topViewPager'", ViewPager2.class);
    target.webText = Utils.findRequiredViewAsType(source, R.id.webText, "field 'webText'", WebView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rlBanner, "field 'rlBanner'", RelativeLayout.class);
    // jzVideo must be the app's CustomJzvdStd or a subclass for the cast to pass.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", CustomJzvdStd.class);
    target.ivVideoImage = Utils.findRequiredViewAsType(source, R.id.ivVideoImage, "field 'ivVideoImage'", ImageView.class);
    // Among the video views only start_video takes clicks; preVideo and failVideo are
    // display-only.
    view = Utils.findRequiredView(source, R.id.start_video, "field 'startVideo' and method 'onViewClicked'");
    target.startVideo = Utils.castView(view, R.id.start_video, "field 'startVideo'", ImageView.class);
    startVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.preVideo = Utils.findRequiredViewAsType(source, R.id.preVideo, "field 'preVideo'", RelativeLayout.class);
    target.failVideo = Utils.findRequiredViewAsType(source, R.id.failVideo, "field 'failVideo'", RelativeLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.detail_textList_advert_recycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    // tvNO is bound as a LinearLayout, so the view with that id must be a layout, not a text view.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'tvNO'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_attention, "field 'tvNoattention' and method 'onViewClicked'");
    target.tvNoattention = Utils.castView(view, R.id.tv_no_attention, "field 'tvNoattention'", TextView.class);
    tvNoattentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field lookups from rlBottom through layout_button_url are display-only.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tv_open_url = Utils.findRequiredViewAsType(source, R.id.tv_open_url, "field 'tv_open_url'", TextView.class);
    target.layout_button_url = Utils.findRequiredViewAsType(source, R.id.layout_button_url, "field 'layout_button_url'", RelativeLayout.class);
    // From here on the lookups are method-only: these views get listeners but no activity field,
    // so unbind only detaches their listener and drops the View reference.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing tvHistory id throws with the description "method 'onViewClicked'", which names no
    // field.
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onViewClicked'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucan, "method 'onViewClicked'");
    llShoucanView = view;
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
    FindDetailsActivity target = this.target;
    // Throwing on a repeat call stops the listener removal below from running on View fields
    // already nulled, which would otherwise end in a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any use of these fields in
    // the activity after unbind sees null.
    target.titleBack = null;
    target.titleName = null;
    target.titleZanIv = null;
    target.titleZanTv = null;
    target.titleCommentIv = null;
    target.titleCommentTv = null;
    target.titleHeartIv = null;
    target.titleHeartTv = null;
    target.titleRightImg = null;
    target.titleMrjx = null;
    target.period = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.time = null;
    target.btTouZhu = null;
    // The nulls follow the constructor's order, so a field added there should get its null here in
    // the same place.
    target.top_banner = null;
    target.llLottery = null;
    target.ivShare = null;
    target.titleRightText = null;
    target.readNum = null;
    target.titleIv1 = null;
    target.userName = null;
    target.ivZan = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_left = null;
    target.tv_right = null;
    target.ivAttention = null;
    target.hotRecycler = null;
    target.latestRecycler = null;
    target.jiahao = null;
    target.bianji = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.edComment = null;
    target.rlZxpl = null;
    target.rlRmpl = null;
    target.refreshLayout = null;
    target.layoutBanner = null;
    target.topViewPager = null;
    target.webText = null;
    target.banner = null;
    target.rlBanner = null;
    target.jzVideo = null;
    target.ivVideoImage = null;
    target.startVideo = null;
    target.preVideo = null;
    target.failVideo = null;
    target.ll_video = null;
    target.llHot = null;
    target.llNew = null;
    target.rl11 = null;
    target.textListAdvertRecycler = null;
    target.llHas = null;
    target.tvNO = null;
    target.tvAttention = null;
    target.tvNoattention = null;
    target.rlBottom = null;
    target.ll = null;
    target.tv_open_url = null;
    target.layout_button_url = null;

    // Each listener captures the activity; removing it stops the view from reaching the activity,
    // and nulling the View field drops the binding's own reference.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleHeartIvView.setOnClickListener(null);
    titleHeartIvView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    titleIv1View.setOnClickListener(null);
    titleIv1View = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    tv_leftView.setOnClickListener(null);
    tv_leftView = null;
    tv_rightView.setOnClickListener(null);
    tv_rightView = null;
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    jiahaoView.setOnClickListener(null);
    jiahaoView = null;
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    plContntView.setOnClickListener(null);
    plContntView = null;
    plSubmitView.setOnClickListener(null);
    plSubmitView = null;
    edCommentView.setOnClickListener(null);
    edCommentView = null;
    startVideoView.setOnClickListener(null);
    startVideoView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvNoattentionView.setOnClickListener(null);
    tvNoattentionView = null;
    // The method-only views are detached the same way, even though the activity never had fields
    // for them.
    llZanView.setOnClickListener(null);
    llZanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    llShoucanView.setOnClickListener(null);
    llShoucanView = null;
  }
}
