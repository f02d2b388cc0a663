/*
 * Binds GuessDetailActivity's many view fields to ids in a root view and sends clicks from
 * eighteen views to target.onViewClicked. All fields are filled in a single pass in the
 * constructor. Each lookup throws if its id is missing or the view has the wrong type, so the
 * layout must hold every one. Views that carry only a listener are stored in this binding, not in
 * the activity, so that unbind can remove every listener. unbind runs once: it clears target
 * first, then the activity's fields and the stored views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CustomJzvdStd;
import com.app.lhcs.app.view.MyImage;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Written by hand in the shape ButterKnife 10 generates for GuessDetailActivity's @BindView fields and
 * @OnClick method (no annotation processor runs over the app).
 */
public class GuessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as already unbound.
   */
  private GuessDetailActivity target;

  /**
   * One field per view that gets a listener; twelve of these views are also activity fields, and
   * the last six exist only here.
   */
  private View ivZanView;

  private View selectTvView;

  private View toggleLinearView;

  private View ivShareView;

  private View llShareView;

  private View plContntView;

  private View plSubmitView;

  private View ivAttentionView;

  private View edCommentView;

  private View btTouZhuView;

  private View titleRightTextView;

  private View titleBackView;

  private View llZanView;

  private View llShoucanView;

  private View nextView;

  private View beforeView;

  private View llLotteryView;

  private View startVideoView;

  @UiThread
  public GuessDetailActivity_ViewBinding(GuessDetailActivity target) {
    // Looks up ids from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuessDetailActivity_ViewBinding(final GuessDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable field is found with findRequiredView, type-checked with castView, stored for
    // unbind and given a debounced listener that forwards to onViewClicked, which has to branch on
    // the view id.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlZxpl and rlRmpl must be TextViews, or subclasses of TextView, in the layout; otherwise the
    // lookup throws.
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_zxpl, "field 'rlZxpl'", TextView.class);
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_rmpl, "field 'rlRmpl'", TextView.class);
    // Recycler lookups only check the type; adapters and layout managers are left to the activity.
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    // webLl and webText are both WebViews; any other view type under web_ll or webText makes the
    // lookup fail.
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", WebView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    // selectTv is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.period_recycler, "field 'periodRecycler'", RecyclerView.class);
    target.yearRecycler = Utils.findRequiredViewAsType(source, R.id.year_recycler, "field 'yearRecycler'", RecyclerView.class);
    target.voteRecycler = Utils.findRequiredViewAsType(source, R.id.vote_recycler, "field 'voteRecycler'", RecyclerView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    // Field layout_button_url is bound to R.id.ll_lottery_bottom_tuozhi, with tv_open_url next to
    // it; search the layout by the id when changing either one.
    target.layout_button_url = Utils.findRequiredViewAsType(source, R.id.ll_lottery_bottom_tuozhi, "field 'layout_button_url'", RelativeLayout.class);
    target.tv_open_url = Utils.findRequiredViewAsType(source, R.id.tv_open_url, "field 'tv_open_url'", TextView.class);
    // tabLayout_1 must be a SegmentTabLayout from the Flyco tab layout library.
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tab_layout_1, "field 'tabLayout_1'", SegmentTabLayout.class);
    target.webText = Utils.findRequiredViewAsType(source, R.id.webText, "field 'webText'", WebView.class);
    target.toggle_img = Utils.findRequiredViewAsType(source, R.id.toggle_img, "field 'toggle_img'", ImageView.class);
    // toggle_linear receives the click, while toggle_img and toggle_text around it are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.toggle_linear, "field 'toggle_linear' and method 'onViewClicked'");
    target.toggle_linear = Utils.castView(view, R.id.toggle_linear, "field 'toggle_linear'", LinearLayout.class);
    toggleLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toggle_text = Utils.findRequiredViewAsType(source, R.id.toggle_text, "field 'toggle_text'", TextView.class);
    target.vote_btn_linear = Utils.findRequiredViewAsType(source, R.id.vote_btn_linear, "field 'vote_btn_linear'", LinearLayout.class);
    // textListAdvertRecycler binds R.id.text_listadvert_recycler; the field and the id are spelled
    // differently.
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.text_listadvert_recycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toupiao = Utils.findRequiredViewAsType(source, R.id.toupiao, "field 'toupiao'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
    target.yuedu = Utils.findRequiredViewAsType(source, R.id.yuedu, "field 'yuedu'", TextView.class);
    // Field ll is bound to R.id.ll_share and is a click source; it is different from ll_video,
    // which is bound to R.id.ll.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll_share, "field 'll'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    // tv_1 to tv_7 and tv1 to tv7 are fourteen separate ids; dropping or adding the underscore
    // binds the other set.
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
    // plContnt and plSubmit both send clicks to onViewClicked, which must tell them apart by id.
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
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.ivPinglun = Utils.findRequiredViewAsType(source, R.id.iv_pinglun, "field 'ivPinglun'", ImageView.class);
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    // ivAttention is a click source, while the neighbouring ivPinglun, ivShoucang and ivDianzan
    // are display-only fields.
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // edComment only has to be a TextView, so any TextView subclass under ed_comment passes
    // castView.
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    edCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNO must be a LinearLayout found under R.id.tv_no.
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNO'", LinearLayout.class);
    // btTouZhu must be a Button.
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    // titleRightText takes clicks, while titleRightImg next to it is display-only.
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jilu = Utils.findRequiredViewAsType(source, R.id.jilu, "field 'jilu'", TextView.class);
    // titleBack also goes through onViewClicked, so what the back arrow does is decided there.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guessBanner, top_banner and banner are all Banner views from the com.youth.banner library.
    target.guessBanner = Utils.findRequiredViewAsType(source, R.id.guess_banner, "field 'guessBanner'", Banner.class);
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.banner_jiahao, "field 'jiahao'", ImageView.class);
    // image must be the app's MyImage type found under R.id.img.
    target.image = Utils.findRequiredViewAsType(source, R.id.img, "field 'image'", MyImage.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // preVideo, download, selectRl and failVideo are plain fields with no listener.
    target.preVideo = Utils.findRequiredViewAsType(source, R.id.pre_video, "field 'preVideo'", RelativeLayout.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", LinearLayout.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.selectRl, "field 'selectRl'", RelativeLayout.class);
    // ll_video is bound to R.id.ll, while the field ll above uses R.id.ll_share.
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll_video'", LinearLayout.class);
    // jzVideo must be the app's CustomJzvdStd player view, bound to R.id.video.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'jzVideo'", CustomJzvdStd.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.failVideo = Utils.findRequiredViewAsType(source, R.id.fail_video, "field 'failVideo'", RelativeLayout.class);
    // scrollView must be an androidx NestedScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // refreshLayout is the last field bound; once this line runs, every field lookup above has
    // succeeded.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ll_zan, ll_shoucan, next, before, ll_lottery and start_video are click-only: the activity
    // has no field for them and sees them only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    llZanView = view;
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
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.before, "method 'onViewClicked'");
    beforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lottery, "method 'onViewClicked'");
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_video, "method 'onViewClicked'");
    startVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass that overrides this must call it, as CallSuper marks, or the fields and listeners
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuessDetailActivity target = this.target;
    // A null target means unbind already ran; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor set on the activity is cleared, so the activity no longer
    // references the views.
    target.ivZan = null;
    target.rlZxpl = null;
    target.rlRmpl = null;
    target.hotRecycler = null;
    target.latestRecycler = null;
    target.webLl = null;
    target.period = null;
    target.selectTv = null;
    target.periodRecycler = null;
    target.yearRecycler = null;
    target.voteRecycler = null;
    target.contentTitle = null;
    target.layout_button_url = null;
    target.tv_open_url = null;
    target.tabLayout_1 = null;
    target.webText = null;
    target.toggle_img = null;
    target.toggle_linear = null;
    target.toggle_text = null;
    target.vote_btn_linear = null;
    target.textListAdvertRecycler = null;
    target.ivShare = null;
    target.toupiao = null;
    target.dianzan = null;
    target.pinglun = null;
    target.yuedu = null;
    target.ll = null;
    target.llNew = null;
    target.llHot = null;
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
    target.plContnt = null;
    target.plSubmit = null;
    target.shoucang = null;
    target.ivPinglun = null;
    target.ivShoucang = null;
    target.ivDianzan = null;
    target.ivAttention = null;
    target.titleName = null;
    target.edComment = null;
    target.tvNO = null;
    target.btTouZhu = null;
    target.titleRightImg = null;
    target.titleRightText = null;
    target.jilu = null;
    target.titleBack = null;
    target.guessBanner = null;
    target.jiahao = null;
    target.image = null;
    target.top_banner = null;
    target.banner = null;
    target.preVideo = null;
    target.download = null;
    target.selectRl = null;
    target.ll_video = null;
    target.jzVideo = null;
    target.rlBottom = null;
    target.rlBanner = null;
    target.failVideo = null;
    target.scrollView = null;
    target.refreshLayout = null;

    // Removing each listener drops the target reference the listener captured, and then the
    // binding's own reference to the view goes too.
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    selectTvView.setOnClickListener(null);
    selectTvView = null;
    toggleLinearView.setOnClickListener(null);
    toggleLinearView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    plContntView.setOnClickListener(null);
    plContntView = null;
    plSubmitView.setOnClickListener(null);
    plSubmitView = null;
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    edCommentView.setOnClickListener(null);
    edCommentView = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llShoucanView.setOnClickListener(null);
    llShoucanView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    beforeView.setOnClickListener(null);
    beforeView = null;
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    // start_video is the last of the eighteen; adding a click binding needs its field, its
    // constructor block and its release here.
    startVideoView.setOnClickListener(null);
    startVideoView = null;
  }
}
