/*
 * Binds ArticleDetailsActivity's views by id into its fields and routes clicks on twenty views to
 * its single onViewClicked. Fifteen click views are also stored in activity fields. Five more
 * (ll_zan, ll_shoucan, ll_share, tvHistory, look_history) get only a listener and a private holder
 * here. Each lookup checks that the id exists and that the view has the field's class, and it
 * throws at the first mismatch. unbind may run once: it nulls the activity's fields, then detaches
 * all twenty listeners through the holders.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.lhcs.R;
import com.app.lhcs.app.view.NineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds ArticleDetailsActivity's @BindView fields and its @OnClick handler (written by hand in the
 * ButterKnife 10 shape; no annotation processor runs). Build it after the layout is set.
 */
public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  private ArticleDetailsActivity target;

  /**
   * This and the nineteen fields below keep every view that has a listener, so unbind can detach
   * them after the activity's own fields are nulled.
   */
  private View titleBackView;

  private View titleRightTextView;

  private View titleRightImgView;

  private View titleIv1View;

  private View btTouZhuView;

  private View bianjiView;

  private View tvAttentionView;

  private View ivAttentionView;

  private View tvNoAttentionView;

  private View plContntView;

  private View plSubmitView;

  private View edCommentView;

  private View closeView;

  private View ivShareView;

  private View ivZanView;

  private View llZanView;

  private View llShoucanView;

  private View llShareView;

  private View tvHistoryView;

  /**
   * Holds the view with id look_history, which is a different id from lookHistory, the one bound
   * into target.lookHistory.
   */
  private View lookHistoryView;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookups have no dependence on one another and run in order; an exception at any step
    // leaves the earlier fields and listeners set and the later ones unset.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onViewClicked'");
    target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClicked'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineview is typed as a plain View, so whatever view class the layout has under that id
    // passes the check.
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", View.class);
    target.titleMrjx = Utils.findRequiredViewAsType(source, R.id.title_mrjx, "field 'titleMrjx'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.btTouZhu, "field 'btTouZhu' and method 'onViewClicked'");
    target.btTouZhu = Utils.castView(view, R.id.btTouZhu, "field 'btTouZhu'", Button.class);
    btTouZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onViewClicked'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The layout must use the project's NineGridView under this id, or the class check throws.
    target.nine_grid_picture = Utils.findRequiredViewAsType(source, R.id.nine_grid_picture, "field 'nine_grid_picture'", NineGridView.class);
    // webLl is checked as a WebView despite its name; the layout view must be a WebView.
    target.webLl = Utils.findRequiredViewAsType(source, R.id.web_ll, "field 'webLl'", WebView.class);
    target.readNum = Utils.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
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
    // The field is spelled tvNoattention while its holder is tvNoAttentionView; the field name is
    // the one that appears in the error string.
    view = Utils.findRequiredView(source, R.id.tv_no_attention, "field 'tvNoattention' and method 'onViewClicked'");
    target.tvNoattention = Utils.castView(view, R.id.tv_no_attention, "field 'tvNoattention'", TextView.class);
    tvNoAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleZanIv = Utils.findRequiredViewAsType(source, R.id.title_zan_iv, "field 'titleZanIv'", ImageView.class);
    target.titleZanTv = Utils.findRequiredViewAsType(source, R.id.title_zan_tv, "field 'titleZanTv'", TextView.class);
    target.titleCommentIv = Utils.findRequiredViewAsType(source, R.id.title_comment_iv, "field 'titleCommentIv'", ImageView.class);
    target.titleCommentTv = Utils.findRequiredViewAsType(source, R.id.title_comment_tv, "field 'titleCommentTv'", TextView.class);
    target.titleHeartIv = Utils.findRequiredViewAsType(source, R.id.title_heart_iv, "field 'titleHeartIv'", ImageView.class);
    target.titleHeartTv = Utils.findRequiredViewAsType(source, R.id.title_heart_tv, "field 'titleHeartTv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ed_comment, "field 'edComment' and method 'onViewClicked'");
    // edComment is typed as TextView, so an EditText in the layout also passes, because EditText
    // extends TextView.
    target.edComment = Utils.castView(view, R.id.ed_comment, "field 'edComment'", TextView.class);
    edCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two comment lists are bound here with no listeners; their item clicks are outside this
    // binding.
    target.hotRecycler = Utils.findRequiredViewAsType(source, R.id.hot_recycler, "field 'hotRecycler'", RecyclerView.class);
    target.latestRecycler = Utils.findRequiredViewAsType(source, R.id.latest_recycler, "field 'latestRecycler'", RecyclerView.class);
    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'tvNO'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound from the id lookHistory with no listener; the clickable look-history view is the one
    // with id look_history, attached further down.
    target.lookHistory = Utils.findRequiredViewAsType(source, R.id.lookHistory, "field 'lookHistory'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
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
    // tv11 and rl11 are separate from the tv1 to tv7 series above; each is a required id of its
    // own.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl11, "field 'rl11'", RelativeLayout.class);
    // The field banner comes from the id good_banner, and top_banner further down is a second
    // Banner under its own id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.good_banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiahao = Utils.findRequiredViewAsType(source, R.id.jiahao, "field 'jiahao'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.screenshot = Utils.findRequiredViewAsType(source, R.id.screenshot, "field 'screenshot'", LinearLayout.class);
    // The field names rlRmpl and rlZxpl differ from their ids rl_return and rl_httpurl_return;
    // renaming either side breaks the lookup only at run time.
    target.rlRmpl = Utils.findRequiredViewAsType(source, R.id.rl_return, "field 'rlRmpl'", TextView.class);
    target.rlZxpl = Utils.findRequiredViewAsType(source, R.id.rl_httpurl_return, "field 'rlZxpl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    target.top_banner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'top_banner'", Banner.class);
    // The id is spelled text_list_adert_recycler; it must match the layout exactly as written.
    target.textListAdvertRecycler = Utils.findRequiredViewAsType(source, R.id.text_list_adert_recycler, "field 'textListAdvertRecycler'", RecyclerView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.webText = Utils.findRequiredViewAsType(source, R.id.webText, "field 'webText'", WebView.class);
    target.tv_open_url = Utils.findRequiredViewAsType(source, R.id.tv_open_url, "field 'tv_open_url'", TextView.class);
    target.layout_button_url = Utils.findRequiredViewAsType(source, R.id.layout_button_url, "field 'layout_button_url'", RelativeLayout.class);
    // From here on the bindings are method-only: the view is kept only in the private holder, so
    // the activity has no field for it, and onViewClicked tells it apart by p0's id.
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
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onViewClicked'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // look_history is listened to here, while target.lookHistory came from the lookHistory id, so
    // a click on the look_history view reaches onViewClicked with that view's id.
    view = Utils.findRequiredView(source, R.id.look_history, "method 'onViewClicked'");
    lookHistoryView = view;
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
    ArticleDetailsActivity target = this.target;
    // A second unbind throws; target is cleared first so that this check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared; the five method-only views have no
    // activity field to clear.
    target.titleBack = null;
    target.titleName = null;
    target.titleRightText = null;
    target.titleRightImg = null;
    target.lineview = null;
    target.titleMrjx = null;
    target.titleIv1 = null;
    target.userName = null;
    target.btTouZhu = null;
    target.bianji = null;
    target.time = null;
    target.nine_grid_picture = null;
    target.webLl = null;
    target.readNum = null;
    target.tvAttention = null;
    target.ivAttention = null;
    target.tvNoattention = null;
    target.titleZanIv = null;
    target.titleZanTv = null;
    target.titleCommentIv = null;
    target.titleCommentTv = null;
    target.titleHeartIv = null;
    target.titleHeartTv = null;
    target.plContnt = null;
    target.plSubmit = null;
    target.edComment = null;
    target.hotRecycler = null;
    target.latestRecycler = null;
    target.tvNO = null;
    target.llNew = null;
    target.llHot = null;
    target.refreshLayout = null;
    target.lookHistory = null;
    target.period = null;
    target.next = null;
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
    target.tv11 = null;
    target.rl11 = null;
    target.banner = null;
    target.close = null;
    target.jiahao = null;
    target.rlBottom = null;
    target.screenshot = null;
    target.rlRmpl = null;
    target.rlZxpl = null;
    target.ivShare = null;
    target.ivZan = null;
    target.ll = null;
    target.llHas = null;
    target.top_banner = null;
    target.textListAdvertRecycler = null;
    target.rlBanner = null;
    target.webText = null;
    target.tv_open_url = null;
    target.layout_button_url = null;

    // Each listener holds the activity through target, so removing it and dropping the holder
    // leaves no path from the views back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
    titleIv1View.setOnClickListener(null);
    titleIv1View = null;
    btTouZhuView.setOnClickListener(null);
    btTouZhuView = null;
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    tvNoAttentionView.setOnClickListener(null);
    tvNoAttentionView = null;
    plContntView.setOnClickListener(null);
    plContntView = null;
    plSubmitView.setOnClickListener(null);
    plSubmitView = null;
    edCommentView.setOnClickListener(null);
    edCommentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    llShoucanView.setOnClickListener(null);
    llShoucanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    lookHistoryView.setOnClickListener(null);
    lookHistoryView = null;
  }
}
