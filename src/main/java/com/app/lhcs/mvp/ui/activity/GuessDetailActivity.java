/*
 * Shows one guess entry for a draw period and lets the user move between periods and years, vote,
 * like, collect, comment and share it. Each onResume asks the presenter for the detail of guessId
 * and for the button bar. guessDetailSuccess then fills the period and year strips, vote options,
 * picture banner or video, HTML text, drawn numbers and counters, and restarts both comment lists.
 * Several write actions end in a success callback that sets reload to "1", clears maxId and calls
 * onResume again, so the page is rebuilt from the server. guessId, year, periodList, yearList,
 * maxId, pageNum and tag are shared across these callbacks and must stay in step.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.event.CommentEvent;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ScreenUtils;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.SpanUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.CustomJzvdStd;
import com.app.lhcs.app.view.MyImage;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.app.view.popuwindow.SmartPopupWindow;
import com.app.lhcs.di.component.DaggerGuessDetailComponent;
import com.app.lhcs.mvp.contract.GuessDetailContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.app.lhcs.mvp.presenter.GuessDetailPresenter;
import com.app.lhcs.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.app.lhcs.mvp.ui.adapter.GuessDetailAdapter_Period;
import com.app.lhcs.mvp.ui.adapter.GuessDetailAdapter_Vote;
import com.app.lhcs.mvp.ui.adapter.GuessDetailAdapter_Year;
import com.app.lhcs.mvp.ui.adapter.GuessDetailAdapter_select_Period;
import com.app.lhcs.mvp.ui.adapter.GuessDialogVoteAdapter;
import com.app.lhcs.mvp.ui.adapter.HotCommentAdapter;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the MVP view for GuessDetailPresenter and also as the listener for comment-row clicks,
 * banner clicks, the SMS share option, the share popup buttons and the refresh layout's pull and
 * load-more gestures, so many callbacks arriving here come from those components rather than from
 * layout clicks.
 */
public class GuessDetailActivity extends BaseActivity<GuessDetailPresenter> implements GuessDetailContract.View, HotCommentAdapter.OnClick, OnBannerListener, ShareUtils.SMSClick, HotCommentAdapter.ChildClickListener, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Direction of the last year jump: true after next() or a year tap, false after before();
     * listPeriodSuccess reads it to open the first period of the new year's list when true and the
     * last one when false.
     */
    boolean isnext;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    private GuessDetailBean commentData;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.web_ll)
    WebView webLl;
    /**
     * Most recent detail from guessDetailSuccess; guessDetailSuccess compares its id with the
     * incoming one before SetUpTheData replaces it, and the collect click reads its collect flag
     * to choose between adding and cancelling.
     */
    private GuessDetailBean detailBean;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.select_tv)
    TextView selectTv;
    @BindView(R.id.period_recycler)
    RecyclerView periodRecycler;
    @BindView(R.id.year_recycler)
    RecyclerView yearRecycler;
    @BindView(R.id.vote_recycler)
    RecyclerView voteRecycler;
    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(R.id.ll_lottery_bottom_tuozhi)
    RelativeLayout layout_button_url;
    @BindView(R.id.tv_open_url)
    TextView tv_open_url;
    @BindView(R.id.tab_layout_1)
    SegmentTabLayout tabLayout_1;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    private GuessDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private GuessDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private GuessDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    private GuessDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    @BindView(R.id.webText)
    WebView webText;
    @BindView(R.id.toggle_img)
    ImageView toggle_img;
    @BindView(R.id.toggle_linear)
    LinearLayout toggle_linear;
    @BindView(R.id.toggle_text)
    TextView toggle_text;
    @BindView(R.id.vote_btn_linear)
    LinearLayout vote_btn_linear;
    @BindView(R.id.text_listadvert_recycler)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Vote option chosen in the vote dialog; it stays empty until an option is tapped, which
     * blocks the confirm button, and voteSuccess clears it again.
     */
    private String animalId;
    private String voteId;
    private String year;
    /**
     * Read from the launching intent with default 0 and sent as the type of this item in comment,
     * like, collect and comment-list requests; likes and replies on individual comments use the
     * fixed type 6 instead.
     */
    public int type;
    @BindView(R.id.toupiao)
    TextView toupiao;
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.yuedu)
    TextView yuedu;
    @BindView(R.id.ll_share)
    LinearLayout ll;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    /**
     * Whether the vote list and its buttons are expanded; the toggle_linear click flips it
     * together with the arrow icon and label.
     */
    private boolean isShow = false;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.pl_contnt)
    TextView plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.tv_no)
    LinearLayout tvNO;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;

    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.jilu)
    TextView jilu;
    LinearLayout llLottery;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.guess_banner)
    Banner guessBanner;
    /**
     * Years offered in the year strip, in the order the detail response gives them; next() and
     * before() step through it by index and compare the current year with its first and last ids.
     */
    private List<GuessDetailBean.YearListBean> yearList;
    @BindView(R.id.banner_jiahao)
    ImageView jiahao;
    @BindView(R.id.img)
    MyImage image;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.pre_video)
    RelativeLayout preVideo;
    @BindView(R.id.download)
    LinearLayout download;
    @BindView(R.id.selectRl)
    RelativeLayout selectRl;
    @BindView(R.id.ll)
    LinearLayout ll_video;
    @BindView(R.id.video)
    CustomJzvdStd jzVideo;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.fail_video)
    RelativeLayout failVideo;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SmartPopupWindow popupWindow;
    private List<GuessDetailBean.VoteResultBean.ListBean> voteResultList;
    /**
     * Periods of the current year from the last detail response; next(), before(), the period
     * strip and the period popup all locate or pick guessId inside it.
     */
    private List<GuessDetailBean.PeriodListBean> periodList;
    private List<GuessDetailBean.PictureListBean> data23;
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    private LoginDialog loginDialog;
    private GuessDialogVoteAdapter dialogVoteAdapter;
    private GuessDetailBean.VoteResultBean voteResult;
    private PopupWindow popupSelectWindow;
    /**
     * Top advert set copied from HomeFragment.topAdBean by initTopAd; both banner click handlers
     * index into its advert list by banner position, so it is only filled once initTopAd found
     * adverts.
     */
    private CommAdvertBean commAdvertBean;
    private int position;
    /**
     * Seven number cells and the seven label cells under them, paired by index; built by
     * initViewList and written by both refreshNumberView overloads.
     */
    private List<TextView> numberViews, wuxingViews;
    /**
     * Comment snapshot id returned by the hot-comment query; -1 means none and then no maxId is
     * sent. It is replayed in both comment queries and every load-more page so paging stays on one
     * snapshot, and it is reset to -1 whenever new comments must show up.
     */
    private int maxId = -1;
    /**
     * Id of the guess on screen; starts from the intent extra and is overwritten by period taps,
     * next/before, listPeriodSuccess and every detail response. A value of 0 is sent to the detail
     * request as an empty string.
     */
    private int guessId = 0;
    /**
     * Share record from getShareSuccess; the share dialogs and both share reports read it, so it
     * stays null until that response has arrived.
     */
    NewShareBean newShareBean;
    private boolean isData = false;
    /**
     * Counts comment lists that came back empty on their first page since getPinglun reset it;
     * when both the hot and the latest list are empty it reaches 2 and the no-comments view is
     * shown.
     */
    private int tag = 0;
    /**
     * Reload flag sent with every detail request; it starts as "0", the success callbacks for
     * comments, likes and collects set it to "1", and nothing in this class sets it back.
     */
    private String reload = "0";
    /**
     * Next page of latest comments to request; getPinglun resets it to 1 and
     * getLatestCommentSuccess advances it only when a page had rows, so an empty page leaves it
     * unchanged for the next load-more.
     */
    private int pageNum = 1;
    ImageView close;

    private boolean isClickYear;
    /**
     * Tab labels; index 0 selects the picture view and index 1 the video view in setupTabLayout.
     */
    private final String[] mTitles = {
            "图片猜测", "视频猜测"
    };
    /**
     * Set true on each onResume and false in onStop, so it tells whether the activity is between
     * those two calls.
     */
    public boolean showTag = true;
    /**
     * Address of the first picture, opened full screen when the main image is tapped; empty when
     * the detail has no pictures.
     */
    String imageUrl = "";
    /**
     * Decides on the video tab whether the preview with its start button or the failure view is
     * shown, and is the address the player loads.
     */
    String videoUrl = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter, which
        // every request below goes through.
        DaggerGuessDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guess_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras default to 0; a guessId of 0 makes the detail request send an empty id, and
        // type goes unchanged into the item's like, collect and comment requests.
        type = getIntent().getIntExtra("type", 0);
        guessId = getIntent().getIntExtra("guessId", 0);
        // Picks the bet-button artwork for lottery types 1 and 3; any other type keeps the
        // background from the layout.
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        // The content WebView renders HTML from the detail response: zoom support is off, the
        // built-in gesture handling stays enabled with its on-screen controls hidden, text is laid
        // out in a single column at overview width, and JavaScript is allowed.
        WebSettings webSettings = webLl.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        // The number cell lists and the adapters are created here; SetUpTheData and
        // refreshNumberView use them without null checks, so they must exist before any detail
        // response is applied.
        initViewList();
        initRecycler();
        initHotRecycler();
        initLatestRecycler();
        setupTabLayout();

        // Both advert areas read ads already cached in HomeFragment's static fields and do nothing
        // when those are empty.
        initTopAd();
        initMiddleBannerOrText();
        // Focusing the comment box while signed out, meaning no stored token, opens the login
        // dialog.
        plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, pull-to-refresh and several success callbacks come through here to request
        // the detail again with the current reload flag; the response lands in guessDetailSuccess,
        // which in turn reloads the comments.
        mPresenter.guessDetail(guessId == 0 ? "" : String.valueOf(guessId), reload);
        showTag = true;
        // The bar under the lottery numbers is refreshed with the detail; getButtonInfoSucceed
        // shows or hides it.
        mPresenter.getButtonInfo();

    }


    private void initTopAd() {
        // Runs only when the home screen has already cached at least one top advert; otherwise
        // top_banner keeps its layout visibility.
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;
            List<String> listImg = new ArrayList<>();
            // Banner images are the adverts' image paths in list order, so banner position i maps
            // back to advert i in the click handler.
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                listImg.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions()
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_error))
                            .into(imageView);
                }
            });
            top_banner.setIndicatorGravity(6);
            top_banner.setBannerStyle(1);
            top_banner.isAutoPlay(true);
            // The banner advances on its own every 3000 ms.
            top_banner.setDelayTime(3000);
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Adverts without a url are not clickable; the rest are handed to
                    // Utils.getLoadIntentUrl with their bet flag, game code, name and url.
                    if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getUrl())) {
                        String name = commAdvertBean.getAdvertList().get(position).getName();
                        String url = commAdvertBean.getAdvertList().get(position).getUrl();
                        String webBrowser = commAdvertBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(GuessDetailActivity.this, isToBet, gameCode, name, url);
                    }
                }
            });
            top_banner.setImages(listImg);
            top_banner.start();
        }
    }

    /**
     * Restarts both comment lists from page one: it resets pageNum and the empty-list counter,
     * then asks for ten hot and ten latest comments of this guess, adding maxId only when a
     * snapshot id is known. The two answers arrive separately in getHotCommentSuccess and
     * getLatestCommentSuccess.
     */
    private void getPinglun() {
        pageNum = 1;
        tag = 0;
        Map<String, Object> hotParams = new HashMap<>();
        hotParams.put("pageSize", 10);
        hotParams.put("pageNum", 1);
        hotParams.put("relatedId", guessId);
        hotParams.put("type", type);
        if (maxId != -1) {
            hotParams.put("maxId", maxId);
        }
        hotParams.put("token", SPUtils.getInstance().getString("token"));
        /*---热门评论获取---*/
        mPresenter.getFindHotComment(hotParams);

        Map<String, Object> latestParams = new HashMap<>();
        latestParams.put("pageSize", 10);
        latestParams.put("pageNum", pageNum);
        latestParams.put("relatedId", guessId);
        latestParams.put("type", type);
        if (maxId != -1) {
            latestParams.put("maxId", maxId);
        }
        latestParams.put("token", SPUtils.getInstance().getString("token"));
        /*---最新评论获取---*/
        mPresenter.getFindLatestComment(latestParams);
    }

    /**
     * Switching tabs swaps the content text and the media area: the picture tab shows the banner
     * and releases any playing video, while the video tab shows the player area with either the
     * preview, whose playback waits for start_video, or the failure view when videoUrl is empty.
     */
    private void setupTabLayout() {
        tabLayout_1.setTabData(mTitles);
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    setContent(1);

                    ll_video.setVisibility(View.GONE);
                    guessBanner.setVisibility(View.VISIBLE);
                    setVideo(false);
                } else if (position == 1) {
                    setContent(2);

                    ll_video.setVisibility(View.VISIBLE);
                    guessBanner.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(videoUrl)) {
                        failVideo.setVisibility(View.VISIBLE);

                    } else {
                        preVideo.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    public void showLoading() {
        // While the refresh layout is already refreshing or loading more, its own header or footer
        // shows progress, so no loading dialog is opened on top.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {

        } else {
            DialogUtils.showDialogForLoading(GuessDetailActivity.this);
        }
    }

    @Override
    public void hideLoading() {
        // Closes whichever progress is active: the refresh header, the load-more footer, or
        // otherwise the dialog; any exception from these calls is printed and swallowed.
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void voteRecordSuccess(VoteRecordBean bean) {


    }

    @Override
    public void listYearSuccess(ListYearBean bean) {


    }

    @Override
    public void detailSuccess(DetailBean bean) {


    }

    @Override
    public void getByPeriodSuccess(DetailBean bean) {


    }

    @Override
    public void listPeriodSuccess(ListPeriodBean bean) {
        // An empty period list leads to no request. Otherwise isnext picks the first period when
        // moving forward or the last when moving back, and that guess is requested; for example a
        // before() jump into a year whose list runs p1 to p40 lands on p40.
        if (bean.getPeriodList() != null && !bean.getPeriodList().isEmpty()) {
            if (isnext) {
                guessId = bean.getPeriodList().get(0).getGuessId();
            } else {
                guessId = bean.getPeriodList().get(bean.getPeriodList().size() - 1).getGuessId();
            }
            mPresenter.getByPeriod(guessId + "");
        }
    }

    @Override
    public void guessDetailSuccess(GuessDetailBean bean) {
        titleName.setText("幽默猜测");
        // Another period's guess: the old snapshot id would hide its newer comments.
        if (detailBean != null && detailBean.getId() != bean.getId()) {
            maxId = -1;
        }
        // guessId is updated before shreaBegin so the share record is requested for the guess now
        // on screen.
        guessId = bean.getId();

        shreaBegin();
        // A stored is_big_pic flag skips the comment reload once and is cleared, so the following
        // detail response reloads comments as usual.
        if (!SPUtils.getInstance().getBoolean("is_big_pic")) {
            getPinglun();
        } else {
            SPUtils.getInstance().put("is_big_pic", false);
        }
        // A new detail always opens on the picture tab: if the video area was showing, it is
        // hidden, tab 0 is selected and playback is released.
        if (ll_video.getVisibility() == View.VISIBLE) {
            ll_video.setVisibility(View.GONE);

            guessBanner.setVisibility(View.VISIBLE);
            tabLayout_1.setCurrentTab(0);
            setVideo(false);
        }
        SetUpTheData(bean);
        refreshNumberView(bean);//刷新顶部号码

        // The text advert grid is requested after each detail; see getAdListSuccess.
        mPresenter.getAdList();
    }

    /**
     * Applies a detail response to the page. It expects non-null period and year lists and a vote
     * result, flags the entries matching guessId and year and scrolls the strips to them, hands
     * the lists to their adapters, sets up the picture banner, main image and video url, rebinds
     * the vote button, shows the picture content and refreshes the counters.
     */
    private void SetUpTheData(GuessDetailBean commBean) {
        toggle_linear.setVisibility(View.VISIBLE);
        this.detailBean = commBean;
        // year is kept as text but must hold a plain integer, because the year loop below and
        // next() and before() parse it.
        year = commBean.getYear() + "";
        guessId = commBean.getId();
        periodList = commBean.getPeriodList();
        yearList = commBean.getYearList();
        voteResultList = commBean.getVoteResult().getList();

        // Only matching entries are flagged; the others keep whatever flag the response delivered.
        // Scrolling keeps the selected entry visible in its horizontal strip.
        for (int i = 0; i < periodList.size(); i++) {
            int guessId2 = periodList.get(i).getGuessId();
            if (guessId == guessId2) {
                periodList.get(i).setSelected(true);
                periodRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        for (int i = 0; i < yearList.size(); i++) {
            int year2 = yearList.get(i).getId();
            if (Integer.parseInt(year) == year2) {
                yearList.get(i).setSelected(true);
                yearRecycler.getLayoutManager().scrollToPosition(i);
            }
        }

        // The same voteResultList instance is later given to the vote dialog adapter, so
        // selections made in the dialog change these same beans.
        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
        voteResult = commBean.getVoteResult();
        // With no pictures the banner is given an empty image list instead of being set up.
        if (commBean.getPictureList() != null && commBean.getPictureList().size() > 0) {
            setGuessBanner(commBean.getPictureList());
        } else {
            guessBanner.update(new ArrayList<String>());
        }
        videoUrl = commBean.getVideoUrl();

        if (commBean.getPictureList() != null && commBean.getPictureList().size() > 0) {
            imageUrl = commBean.getPictureList().get(0).getImageUrl();
        } else {
            imageUrl = "";
        }
        SimpleTarget bitmapTarget = new SimpleTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                DialogUtils.showDialogForLoading(GuessDetailActivity.this);

                image.setImageDrawable(resource);
            }

            @Override
            public void onStart() {
                super.onStart();
                DialogUtils.cancelDialogForLoading();
            }
        };
        // The disk cache keeps the decoded resource rather than the source for this image.
        Glide.with(this)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(image);
        // Swipes on the main image step to the next or previous period, and a tap opens the
        // picture at imageUrl in PhotoViewActivity.
        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                GuessDetailActivity.this.next();
            }

            @Override
            public void last() {
                before();
            }

            @Override
            public void click() {
                Intent intent = new Intent(GuessDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url", imageUrl);
                launchActivity(intent);
            }
        });
        // Voting needs a token. The dialog lists the current vote options in a four-column grid;
        // tapping one clears every selection flag, sets the tapped one and records voteId and
        // animalId. Tapping outside does not close it; only close, cancel, or confirm with an
        // option chosen does.
        toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                    return;
                }
                View view = LayoutInflater.from(GuessDetailActivity.this).inflate(R.layout.dialog_vote, null, false);
                TextView title = view.findViewById(R.id.dialog_title);
                title.setText(year + "年" + commBean.getLotteryPeriod());
                // With no vote options the grid is left without an adapter.
                if (!voteResultList.isEmpty()) {
                    RecyclerView recyclerView = view.findViewById(R.id.dialog_recycler);
                    dialogVoteAdapter = new GuessDialogVoteAdapter(voteResultList);
                    recyclerView.setLayoutManager(new GridLayoutManager(GuessDetailActivity.this, 4));
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(dialogVoteAdapter);

                    dialogVoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            List<GuessDetailBean.VoteResultBean.ListBean> listBeans = adapter.getData();
                            for (int i = 0; i < listBeans.size(); i++) {
                                listBeans.get(i).setSelected(false);
                            }
                            listBeans.get(position).setSelected(true);
                            voteId = voteResult.getVoteId() + "";
                            animalId = listBeans.get(position).getAnimalId() + "";
                            dialogVoteAdapter.notifyDataSetChanged();
                        }
                    });
                }
                DialogPlus dialog = DialogPlus.newDialog(GuessDetailActivity.this)
                        .setContentHolder(new ViewHolder(view))
                        .setGravity(Gravity.CENTER)
                        .setCancelable(false)
                        .setContentBackgroundResource(R.drawable.shape_mine_invite_bg)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(DialogPlus dialog, View view) {
                                switch (view.getId()) {
                                    case R.id.iv_close:
                                    case R.id.dialog_cancel:
                                        dialog.dismiss();
                                        break;
                                    case R.id.dialog_confirm:
                                        if (TextUtils.isEmpty(animalId)) {
                                            ArmsUtils.makeText(GuessDetailActivity.this, "请选择投票的选项");
                                            return;
                                        }
                                        mPresenter.vote(voteId, animalId);
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        })
                        .create();
                dialog.show();
            }
        });
        setContent(1);
        showStatus(commBean);
    }

    /**
     * The parameter shadows the type field: 1 shows the picture title and content, any other value
     * the video ones. Nothing happens until a detail has arrived.
     */
    private void setContent(int type) {
        String content = "";
        if (detailBean != null) {
            if (type == 1) {
                content = detailBean.getPictureContent();
            } else {
                content = detailBean.getVideoContent();
            }
            // The view is made visible only when there is content.
            if (!TextUtils.isEmpty(content)) webLl.setVisibility(View.VISIBLE);
            // The wrapping anchor cancels text selection through onselectstart, and every img tag
            // gets width 100% and automatic height so pictures fit the screen width; for example
            // <img src=a> becomes <img height="auto"; width="100%" src=a>.
            content = "<a onselectstart = \"return false\">" + content + "</a>";
            content = content.replace("<img", "<img height=\"auto\"; width=\"100%\"");
            webLl.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
            contentTitle.setText(type == 1 ? detailBean.getPictureTitle() : detailBean.getVideoTitle());
        }
    }

    /**
     * Sizes the banner from the first picture's aspect ratio, then loads every picture url into
     * it; callers pass a non-empty list. Example: a 1080-pixel-wide screen and an 800x600 first
     * picture give rate 1.333 and a banner height of 810. If either dimension is 0 the banner
     * keeps its previous layout params.
     */
    public void setGuessBanner(List<GuessDetailBean.PictureListBean> commBean13) {

        double mWidth = ScreenUtils.getScreenWidth(this);
        double rate = 0;
        int width = 0;
        int height = 0;
        if (commBean13.get(0).getWidth() != 0) {
            width = commBean13.get(0).getWidth();
        }
        if (commBean13.get(0).getHeight() != 0) {
            height = commBean13.get(0).getHeight();
        }
        if (width != 0 && height != 0) {
            rate = (double) width / (double) height;
            int mHeight = (int) (mWidth / rate);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeight);
            guessBanner.setLayoutParams(params);
        }
        data23 = commBean13;
        List<String> listImg = new ArrayList<>();
        for (int i = 0; i < commBean13.size(); i++) {
            listImg.add(commBean13.get(i).getImageUrl());
        }
        guessBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                        .into(imageView);
            }
        });
        guessBanner.setIndicatorGravity(6);
        guessBanner.setBannerStyle(0);
        guessBanner.isAutoPlay(true);
        guessBanner.setDelayTime(3000);
        guessBanner.setImages(listImg);
        guessBanner.start();
    }

    //视频setVideo(boolean start)
    private void setVideo(boolean start) {
        // true sets the player up with the current videoUrl, with progress saving switched off,
        // and starts it; false stops every Jzvd player through the library's static release.
        if (start) {
            CustomJzvdStd.SAVE_PROGRESS = false;
            jzVideo.setUp(videoUrl, "");
            jzVideo.startVideo();
        } else {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A comment was published (PublishCommentActivity): the reload in onResume must not keep
        // the old maxId, or it leaves the new comment out.
        if (requestCode == AppConstants.ACT_CODE_COMMENT && resultCode == RESULT_OK) {
            maxId = -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is released and the EventBus registration made in onStart is removed when the
        // activity goes away.
        setVideo(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Banner callback with this activity as listener; it indexes commAdvertBean by position, so it
     * needs initTopAd to have set that field, and it opens the advert only when the advert has an
     * image path.
     */
    @Override
    public void OnBannerClick(int position) {
        if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getImgPath())) {
            String name = commAdvertBean.getAdvertList().get(position).getName();
            String url = commAdvertBean.getAdvertList().get(position).getUrl();
            commAdvertBean.getAdvertList().get(position).getWebBrowser();
            Utils.getLoadIntentUrl(this, commAdvertBean.getAdvertList().get(position).getIsToBet(),
                    commAdvertBean.getAdvertList().get(position).getGameCode(), name, url);
        }
    }

    /**
     * Moves to the period after guessId in periodList; if guessId is not in the list nothing
     * happens. At the last period it moves to the entry after the current year in yearList, but
     * only while the current year is greater than the last listed year id, and asks for that
     * year's periods with isnext true so its first one opens. Example: years [2024, 2023, 2022]
     * and year 2023 at its last period: 2023 > 2022, so year becomes 2022.
     */
    private void next() {
        for (int i = 0; i < periodList.size(); i++) {
            if (periodList.get(i).getGuessId() != guessId) {
                continue;
            }
            if (i == periodList.size() - 1) {
                // 已是本年最后一期时切换到列表中的下一个年份
                if (Integer.parseInt(year) > yearList.get(yearList.size() - 1).getId()) {
                    for (int j = 0; j < yearList.size(); j++) {
                        if (Integer.parseInt(year) == yearList.get(j).getId()) {
                            year = yearList.get(j + 1).getId() + "";
                            mPresenter.listPeriod(year);
                            selectTv.setText("选择期数");
                            break;
                        }
                    }
                    isnext = true;
                    return;
                }
            } else {
                selectTv.setText("选择期数");
                // guessId moves before the request, so another tap steps on from the new period
                // even before the response arrives.
                guessId = periodList.get(i + 1).getGuessId();
                mPresenter.getByPeriod(String.valueOf(periodList.get(i + 1).getGuessId()));
            }
            break;
        }
    }

    /**
     * Moves to the period before guessId in periodList. At index 0 it moves to the entry before
     * the current year in yearList, but only while the current year is less than the first listed
     * year id, and sets isnext false so the new year opens on its last period. Example: years
     * [2024, 2023, 2022] and year 2023 at its first period: 2023 < 2024, so year becomes 2024.
     */
    private void before() {
        for (int i = 0; i < periodList.size(); i++) {
            if (periodList.get(i).getGuessId() != guessId) {
                continue;
            }
            if (i == 0) {
                // 已是本年第一期时切换到列表中的上一个年份
                if (Integer.parseInt(year) < yearList.get(0).getId()) {
                    for (int j = 0; j < yearList.size(); j++) {
                        if (Integer.parseInt(year) == yearList.get(j).getId()) {
                            year = yearList.get(j - 1).getId() + "";
                            mPresenter.listPeriod(year);
                            selectTv.setText("选择期数");
                            break;
                        }
                    }
                    isnext = false;
                    return;
                }
            } else {
                selectTv.setText("选择期数");
                guessId = periodList.get(i - 1).getGuessId();
                mPresenter.getByPeriod(String.valueOf(periodList.get(i - 1).getGuessId()));
            }
            break;
        }
    }

    /**
     * A flag of 0 selects the empty icon and any other value the filled one; the like and collect
     * flags each drive two icons. Counters are shown with their label appended and the click count
     * as a bare number.
     */
    private void showStatus(GuessDetailBean commentData) {
        this.commentData = commentData;
        if (commentData.getThumbUp() == 0) {
            ivDianzan.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        } else {
            ivDianzan.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        }
        if (commentData.getComment() == 0) {
            ivPinglun.setImageResource(R.mipmap.ic_comment_no);
        } else {
            ivPinglun.setImageResource(R.mipmap.ic_comment_yes);
        }
        if (commentData.getCollect() == 0) {
            ivShoucang.setImageResource(R.mipmap.shoucangno);
            ivAttention.setImageResource(R.mipmap.shoucangno);
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangyes);
            ivAttention.setImageResource(R.mipmap.shoucangyes);
        }
        dianzan.setText(commentData.getThumbUpCount() + "点赞");
        pinglun.setText(commentData.getCommentCount() + "评论");
        shoucang.setText(commentData.getCollectCount() + "收藏");
        yuedu.setText(commentData.getClickCount() + "");
    }

    /**
     * After a vote the chosen option is cleared, so another vote needs a new pick, and the current
     * guess is requested again.
     */
    @Override
    public void voteSuccess(VoteBean liuHeBean) {
        ToastUtils.showMessage(GuessDetailActivity.this, "投票成功");
        animalId = "";
        mPresenter.getByPeriod(guessId + "");
    }

    /**
     * Handles taps inside a top-level comment row; type is 0 for the hot adapter and 1 for the
     * latest one, as set when the adapters were built, and position is the row. Likes and replies
     * need a token and use type 6 with the comment's own id or its related id.
     */
    @Override
    public void click(int type, CommentListBean commentListBean, View view, int position) {
        switch (view.getId()) {
            case R.id.more_comment: {
                Intent intent = new Intent(GuessDetailActivity.this, AllCommentActivity.class);
                intent.putExtra("commentId", commentListBean.getId());
                startActivity(intent);
            }
            break;
            case R.id.iv_zan:
            case R.id.zan_num: {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", commentListBean.getId());
                params.put("type", 6);
                // -1 is passed where childClick passes the parent position, marking a like on a
                // top-level comment.
                mPresenter.thumbUp(type, position, -1, params);
            }
            break;
            case R.id.linear: {
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                    return;
                }
                Map<String, Object> params5 = new HashMap<>();
                params5.put("token", SPUtils.getInstance().getString("token"));
                params5.put("relatedId", commentListBean.getRelatedId());
                params5.put("type", 6);
                params5.put("commentId", commentListBean.getId());
                params5.put("toUserId", commentListBean.getUserId());
                // The result returns through onActivityResult with ACT_CODE_COMMENT, which clears
                // maxId when the comment was published.
                startActivityForResult(PublishCommentActivity.newIntent(GuessDetailActivity.this, false, type, position, -1, params5), AppConstants.ACT_CODE_COMMENT);
            }
            break;
        }

    }

    /**
     * Opens a dropdown under the period selector listing every period of the current year in four
     * columns. Picking one sets guessId, requests that guess, shows the period's name on the
     * selector and closes the popup; with no year known the tap only closes it.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView select_recycler = view.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new GuessDetailAdapter_select_Period();
        select_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        select_recycler.setHasFixedSize(true);
        select_recycler.setAdapter(liuheGalleryDetailAdapter_select_period);
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);

        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!TextUtils.isEmpty(year)) {
                    List<GuessDetailBean.PeriodListBean> data = adapter.getData();
                    guessId = data.get(position).getGuessId();
                    mPresenter.getByPeriod(guessId + "");
                    selectTv.setText(data.get(position).getName());
                    popupSelectWindow.dismiss();
                } else {
                    popupSelectWindow.dismiss();
                }
            }
        });
        popupSelectWindow = new PopupWindow(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(view);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);

    }

    /**
     * Dispatches the layout clicks bound by ButterKnife. The like, bet, comment and collect
     * actions first check for a stored token and show the login dialog when it is empty.
     */
    @OnClick({R.id.ll_zan, R.id.ll_shoucan, R.id.next, R.id.before, R.id.ll_lottery, R.id.pl_contnt, R.id.pl_submit,
            R.id.title_back, R.id.title_right_text, R.id.iv_share, R.id.start_video, R.id.toggle_linear, R.id.ed_comment,
            R.id.iv_attention, R.id.iv_zan, R.id.btTouZhu, R.id.ll_share, R.id.select_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                share(view);
                break;
            case R.id.iv_zan:
            case R.id.ll_zan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("type", type);
                params.put("relatedId", guessId);
                // The three -1 values mark a like on the guess itself rather than on a comment.
                mPresenter.thumbUp(-1, -1, -1, params);
                break;
            case R.id.iv_share:
                //分享;
                share(view);
                break;
            case R.id.select_tv:
                showPopupWindow();
                break;
            case R.id.title_right_text:
            case R.id.ll_lottery:
                launchActivity(new Intent(this, LotteryHistoryActivity.class));
                break;
            case R.id.before:
                before();

                break;
            case R.id.next:
                next();
                break;
            case R.id.btTouZhu:

                // The bet button asks the presenter for a game url with the fixed code CAIPIAO and
                // the lottery id of the current lottery type; getGameOpenUrl receives the answer.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", "CAIPIAO");
                    map.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                    mPresenter.requestGameOpenUrl(map);
                } else {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                }


                break;

            case R.id.title_back:
                finish();
                break;
            case R.id.start_video:

                // The preview overlay is hidden and playback of videoUrl starts.
                preVideo.setVisibility(View.GONE);
                setVideo(true);
                break;
            case R.id.toggle_linear:
                if (isShow) {
                    isShow = false;
                    vote_btn_linear.setVisibility(View.GONE);
                    voteRecycler.setVisibility(View.GONE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_down));
                    toggle_text.setText("展开投票");
                } else {
                    isShow = true;
                    vote_btn_linear.setVisibility(View.VISIBLE);
                    voteRecycler.setVisibility(View.VISIBLE);
                    toggle_img.setBackground(getResources().getDrawable(R.mipmap.icon_rote_up));
                    toggle_text.setText("收起投票");
                }
                break;
            case R.id.pl_contnt:
            case R.id.pl_submit:
                // Both comment boxes open the publish screen for a new comment on this guess; they
                // differ only in the boolean passed to newIntent, true here and false for
                // ed_comment.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance()
                            .getString("token"));
                    map.put("type", type);
                    map.put("relatedId", guessId);
                    startActivityForResult(PublishCommentActivity.newIntent(GuessDetailActivity.this, true, -1, -1, -1, map), AppConstants.ACT_CODE_COMMENT);
                } else {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                }
                break;
            case R.id.ed_comment:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance()
                            .getString("token"));
                    map.put("type", type);
                    map.put("relatedId", guessId);
                    startActivityForResult(PublishCommentActivity.newIntent(GuessDetailActivity.this, false, -1, -1, -1, map), AppConstants.ACT_CODE_COMMENT);
                } else {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                }
                break;
            case R.id.ll_shoucan:
            case R.id.iv_attention:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // Collect needs the detail already loaded: its collect flag decides between
                    // adding through commitCollect and removing through concernCollect, and the
                    // success callbacks flip that flag.
                    if (detailBean == null)
                        return;
                    if (detailBean.getCollect() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance()
                                .getString("token"));
                        map.put("relatedId", guessId);
                        map.put("type", type);
                        mPresenter.commitCollect(map);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance()
                                .getString("token"));
                        map.put("relatedId", guessId);
                        map.put("type", type);
                        mPresenter.concernCollect(map);
                    }

                } else {
                    loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
                }
                break;
        }
    }

    /**
     * Creates the adapters that SetUpTheData fills and wires their layouts: text adverts in three
     * columns, periods and years as horizontal strips, vote results in two columns. The two grids
     * inside the scroll view have nested scrolling turned off.
     */
    private void initRecycler() {
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        liuheGalleryDetailAdapter_period = new GuessDetailAdapter_Period();
        liuheGalleryDetailAdapter_year = new GuessDetailAdapter_Year();
        liuheGalleryDetailAdapter_vote = new GuessDetailAdapter_Vote();
        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
        periodRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        periodRecycler.setHasFixedSize(true);
        periodRecycler.setAdapter(liuheGalleryDetailAdapter_period);
        yearRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        yearRecycler.setHasFixedSize(true);
        yearRecycler.setAdapter(liuheGalleryDetailAdapter_year);
        voteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        voteRecycler.setHasFixedSize(true);
        voteRecycler.setNestedScrollingEnabled(false);
        voteRecycler.setAdapter(liuheGalleryDetailAdapter_vote);

        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommAdvertBean.AdvertListBean.WebListBean> data = detailTextListAdvertAdapter.getData();
                CommAdvertBean.AdvertListBean.WebListBean bean = data.get(position);
                Intent intent;
                // locationType "1" hands the url to the system through an ACTION_VIEW intent; any
                // other value opens it in WebActivity with its title.
                if ("1".equals(bean.getLocationType())) {
                    intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getWebUrl());
                    intent.setData(content_url);
                } else {
                    intent = new Intent(GuessDetailActivity.this, WebActivity.class);
                    intent.putExtra("url", bean.getWebUrl());
                    intent.putExtra("title", bean.getWebTitle());
                }
                startActivity(intent);
            }
        });

        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Period taps are ignored until a year is known; otherwise the tapped guess
                // becomes current and is requested.
                if (!TextUtils.isEmpty(year)) {
                    List<GuessDetailBean.PeriodListBean> data = adapter.getData();
                    guessId = data.get(position).getGuessId();
                    mPresenter.getByPeriod(guessId + "");
                    selectTv.setText("选择期数");
                }

            }
        });
        // A year tap only loads that year's periods; isnext true makes listPeriodSuccess open the
        // first period of the returned list.
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GuessDetailBean.YearListBean> data = adapter.getData();
                year = data.get(position).getId() + "";
                mPresenter.listPeriod(year);
                isnext = true;
                selectTv.setText("选择期数");

            }
        });
    }

    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The hot list uses adapter type 0 and the latest list type 1; that value comes back as
        // type in click, childClick and commitCommonSuccess to choose the adapter.
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);
    }

    private void initLatestRecycler() {
        // The refresh layout serves the latest list: pulling reloads the page through onRefresh,
        // and reaching the end triggers onLoadMore automatically.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    @Override
    public void getHotCommentSuccess(FindHotCommentBean bean) {
        // The hot response fixes maxId for the whole comment session and both adapters receive it.
        // A non-empty list replaces the hot rows and shows the hot section; an empty one hides it
        // and counts towards tag, and when the latest list was already empty tag reaches 2 and the
        // no-comments view appears.
        maxId = bean.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        System.out.println("===========走============");
        if (bean.getList() != null && bean.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            hotData = bean;
            hotCommentAdapter.setNewData(bean.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }
        if (tag == 2) tvNO.setVisibility(View.VISIBLE);

    }

    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean bean) {
        // Page 1 replaces the rows and later pages are appended, then pageNum advances. An empty
        // page 1 hides the section and counts towards tag; an empty later page ends load-more with
        // a no-more-data toast. Example: pages 1 and 2 with rows leave pageNum at 3, and an empty
        // page 3 keeps it at 3.
        if (bean.getList() != null && bean.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            latestData = bean;
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(bean.getList());
            } else {
                latestCommentAdapter.addData(bean.getList());
            }
            pageNum++;
        } else {
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
        // The pageNum == 1 check holds only while no page has had rows, so an empty later page
        // never brings back the no-comments view.
        if (tag == 2 && pageNum == 1) tvNO.setVisibility(View.VISIBLE);
    }

    /**
     * Handles taps on a reply inside a comment row, after a token check. Tapping the user name
     * opens a reply to that reply with its comment id and author; the like icon likes the reply
     * itself. Both pass childPosition then parentPosition in the slots where click passes position
     * then -1.
     */
    @Override
    public void childClick(int type, SubCommentListBean childData, View view, int parentPosition, int childPosition) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(GuessDetailActivity.this);
            return;
        }
        switch (view.getId()) {
            case R.id.user_name:
                plContnt.clearFocus();
                Map<String, Object> params3 = new HashMap<>();
                params3.put("token", SPUtils.getInstance().getString("token"));
                params3.put("relatedId", childData.getRelatedId());
                params3.put("type", 6);
                params3.put("commentId", childData.getCommentId());
                params3.put("toUserId", childData.getUserId());
                startActivityForResult(PublishCommentActivity.newIntent(GuessDetailActivity.this, false, type, childPosition, parentPosition, params3), AppConstants.ACT_CODE_COMMENT);
                break;
            case R.id.iv_zan:
            case R.id.zan_num:
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("relatedId", childData.getId());
                params.put("type", 6);
                mPresenter.thumbUp(type, childPosition, parentPosition, params);
                break;
        }
    }

    /**
     * Applies a published comment. Without child data the whole page is reloaded. Otherwise the
     * reply goes to the top of a row's reply list in the hot (type 0) or latest adapter and that
     * row is flagged as having an added comment: with childPosition -1 the row is position, else
     * it is childPosition.
     */
    @Override
    public void commitCommonSuccess(int type, int position, int childPosition, SubCommentListBean childData, CommentListBean parentData) {
        reload = "1";
        plContnt.setText("");
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        if (childData == null) {
            // maxId is cleared before reloading so the new comment queries include the new
            // comment.
            maxId = -1;
            onResume();
        } else {
            if (childPosition == -1) {
                if (type == 0) {
                    hotCommentAdapter.getData().get(position).getSubCommentList().add(0, childData);
                    hotCommentAdapter.getData().get(position).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(position).getSubCommentList().add(0, childData);
                    latestCommentAdapter.getData().get(position).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else {
                if (type == 0) {
                    // Here childPosition selects the row that gets the reply and the added-comment
                    // flag.
                    hotCommentAdapter.getData().get(childPosition).getSubCommentList().add(0, childData);
                    hotCommentAdapter.getData().get(childPosition).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(childPosition).getSubCommentList().add(0, childData);
                    latestCommentAdapter.getData().get(childPosition).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void thumbUpSuccess(int type, int position, int childPosition) {
        // Any like, on the guess or on a comment, reloads the whole page with a fresh snapshot
        // instead of patching the counters.
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent event) {
        // EventBus messages tagged comment_set_msg: toggle 0 only redraws the hot (type 0) or
        // latest adapter, any other toggle reloads the page with a fresh snapshot.
        if (event.getToggle() == 0) {
            if (event.getType() == 0) {
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.notifyDataSetChanged();
            }
        } else {
            maxId = -1;
            onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void commitCocernSuccess() {
        reload = "1";
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        // The local collect flag flips at once, so the next tap sends the opposite request even
        // before the reload returns; the reload then refreshes the counters and the other icons.
        detailBean.setCollect(1);
        ivAttention.setImageResource(R.mipmap.shoucangyes);
        maxId = -1;
        onResume();
    }

    @Override
    public void concernCancelSuccess() {
        reload = "1";
        Toast.makeText(this, "成功取消收藏", Toast.LENGTH_SHORT).show();
        // Mirrors the collect case: the flag drops to 0 so the next tap sends commitCollect.
        detailBean.setCollect(0);
        ivAttention.setImageResource(R.mipmap.shoucangno);
        maxId = -1;
        onResume();
    }

    public void shreaBegin() {
        // Sets the global shareType to this activity's EventBus tag so share results reach
        // shareEvent, then asks for a share record of type 8 for the current guess with the push
        // registration id and token; getShareSuccess stores the result.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        Map<String, Object> params = new HashMap<>();
        params.put("jpushId", JPushInterface.getRegistrationID(this));
        params.put("type", 8);
        params.put("relatedId", guessId);
        params.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(params);
    }

    @Override
    public void getShareSuccess(NewShareBean bean) {
        AppConstants.shareType = "liuheGalleryDetailActivity";

        newShareBean = bean;

    }

    /**
     * Gate for shareEvent: closed when a share report is sent and reopened by
     * getSubmitShareSuccess, so share events arriving before the server answers send only one
     * report.
     */
    boolean start = true;

    @Subscriber(tag = "liuheGalleryDetailActivity")
    public void shareEvent(boolean isshare) {

        // Share results posted under this activity's tag are reported with shareType 0 and the
        // channel held in ShareUtils.type; the boolean payload is not read.
        if (start) {
            start = false;
            Map<String, Object> param = new HashMap<>();
            param.put("token", SPUtils.getInstance().getString("token"));
            param.put("shareRecordId", newShareBean.getShareRecordId());
            param.put("shareType", 0);
            param.put("channelType", ShareUtils.type);//分享渠道
            mPresenter.getShareSuccess(param);
        }
    }

    @Override
    public void getSubmitShareSuccess() {
        // Runs after a share report is accepted: the gate reopens, channel 3 opens the SMS
        // composer with the share text when an app can handle it, and ShareUtils.type is reset to
        // -1 afterwards.
        start = true;
        if (ShareUtils.type == 3) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.putExtra("sms_body", newShareBean.getContent());
            sendIntent.setType("vnd.android-dir/mms-sms");
            if (sendIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(sendIntent);
            }

        }
        ShareUtils.type = -1;

    }

    @Override
    public void onSmsClick() {
        // The SMS option reports directly with shareType 1, without going through the start gate.
        Map<String, Object> param = new HashMap<>();
        param.put("token", SPUtils.getInstance().getString("token"));
        param.put("shareRecordId", newShareBean.getShareRecordId());
        param.put("shareType", 1);
        param.put("channelType", ShareUtils.type);//分享渠道
        mPresenter.getShareSuccess(param);
    }

    @Override
    public void getAdListSuccess(CommAdvertBean bean) {
        // Only the first advert's web list is used. A null web list hides the text advert grid; an
        // empty or missing response changes nothing.
        if (bean != null && bean.getAdvertList() != null && bean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = bean.getAdvertList().get(0).getWebList();
            if (webList != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void success(LastLotteryRecordBean bean) {
        // Draw-record callbacks update the period label and the number cells through the
        // LastLotteryRecordBean overload.
        period.setText(bean.getPeriod() + "");
        refreshNumberView(bean);
    }

    @Override
    public void refresh(LastLotteryRecordBean bean) {
        refreshNumberView(bean);
    }

    /**
     * Fills the seven number cells from a draw record. If numberList has more entries than there
     * are cells, only the period label changes. Colour 1, 2 or 3 selects the matching ball
     * background; other colours keep the previous one. Cells past the end of numberList take the
     * raw value at the same index of originalDataList on a grey ball, so with 6 numbers
     * originalDataList needs at least 7 entries. With no numberList only the texts come from
     * originalDataList, one per cell.
     */
    private void refreshNumberView(LastLotteryRecordBean lastLotteryRecordBean) {
        period.setText(lastLotteryRecordBean.getPeriod() + "");

        if (lastLotteryRecordBean.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> numberList = lastLotteryRecordBean.getNumberList();
            if (numberViews.size() < numberList.size() || wuxingViews.size() < numberList.size()) {
                return;
            }
            int size = 7;
            for (int i = 0; i < size; i++) {
                if (i < numberList.size()) {
                    numberViews.get(i).setText(numberList.get(i).getNumber());
                    String wuXing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao + "/" + wuXing);
                    switch (numberList.get(i).getColor()) {
                        case 1:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                            break;
                        case 2:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                            break;
                        case 3:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                            break;
                    }
                } else {
                    numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            for (int i = 0; i < lastLotteryRecordBean.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText(lastLotteryRecordBean.getOriginalDataList().get(i));
            }
        }
    }

    /**
     * Same cell filling for the numbers inside a detail response, except that missing cells show X
     * on a grey ball and a null numberList leaves the cells as they were.
     */
    private void refreshNumberView(GuessDetailBean lastLotteryRecordBean) {
        period.setText(lastLotteryRecordBean.getLotteryPeriod() + "");

        if (lastLotteryRecordBean.getNumberList() != null) {
            List<GuessDetailBean.NumberListBean> numberList = lastLotteryRecordBean.getNumberList();
            if (numberViews.size() < numberList.size() || wuxingViews.size() < numberList.size()) {
                return;
            }
            int size = 7;
            for (int i = 0; i < size; i++) {
                if (i < numberList.size()) {
                    numberViews.get(i).setText(numberList.get(i).getNumber());
                    String wuXing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao + "/" + wuXing);
                    switch (numberList.get(i).getColor()) {
                        case 1:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                            break;
                        case 2:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                            break;
                        case 3:
                            numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                            break;
                    }
                } else {
                    numberViews.get(i).setText("X");
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        }
    }

    /**
     * Index i of numberViews and wuxingViews belongs to the same ball: tv1 with tv_1 up to tv7
     * with tv_7.
     */
    private void initViewList() {
        numberViews = new ArrayList<>();
        numberViews.add(tv1);
        numberViews.add(tv2);
        numberViews.add(tv3);
        numberViews.add(tv4);
        numberViews.add(tv5);
        numberViews.add(tv6);
        numberViews.add(tv7);
        wuxingViews = new ArrayList<>();
        wuxingViews.add(tv_1);
        wuxingViews.add(tv_2);
        wuxingViews.add(tv_3);
        wuxingViews.add(tv_4);
        wuxingViews.add(tv_5);
        wuxingViews.add(tv_6);
        wuxingViews.add(tv_7);
    }

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    private void initMiddleBannerOrText() {
        // Chooses the middle area from the first cached middle advert: contentType 1 turns every
        // middle advert into an image banner, anything else shows the first advert's description
        // as HTML in webText with the same settings and wrapping as the main content.
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
            // contentType 1：图片，否则：文字
            if (advertList.get(0).getContentType() == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                List<String> listImg = new ArrayList<>();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    listImg.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(GuessDetailActivity.this).load(path).apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                                .into(imageView);
                    }
                });
                banner.setIndicatorGravity(6);
                banner.setBannerStyle(1);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Same rule as the top banner: only adverts with a url open.
                        if (!TextUtils.isEmpty(HomeFragment.middleAdBean.getAdvertList().get(position).getUrl())) {
                            String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                            String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();
                            String webBrowser = HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                            String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                            String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                            Utils.getLoadIntentUrl(GuessDetailActivity.this, isToBet, gameCode, name, url);
                        }
                    }
                });
                banner.setImages(listImg);
                banner.start();
            } else {
                webText.setVisibility(View.VISIBLE);
                WebSettings webSettings = webText.getSettings();
                webSettings.setSupportZoom(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDefaultTextEncodingName("utf-8");
                webSettings.setJavaScriptEnabled(true);
                String content = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                if (!TextUtils.isEmpty(content)) webText.setVisibility(View.VISIBLE);
                content = "<a onselectstart = \"return false\">" + content + "</a>";
                content = content.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                webText.loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    /**
     * Anchors a small popup with the image and link share buttons to the tapped view; both buttons
     * call back onClick of this activity.
     */
    private void share(View view) {
        View selectView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView titleRight_btn1 = selectView.findViewById(R.id.share_img);
        TextView titleRight_btn2 = selectView.findViewById(R.id.share_url);
        titleRight_btn1.setOnClickListener(this);
        titleRight_btn2.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder
                .build(this, selectView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, 0);

    }

    @Override
    public void onClick(View v) {
        // Handles the two share popup buttons after closing the popup; shareType is set again so
        // share results still reach shareEvent.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.share_url:
                ShareUtils.showShareDialog(GuessDetailActivity.this, newShareBean, this);
                break;
            case R.id.share_img:
                try {
                    // The image share runs on a worker thread because Glide's FutureTarget.get
                    // blocks until the bitmap is loaded, then shows the share dialog on the UI
                    // thread. Any load failure, including an empty url when the detail has no
                    // pictures, ends in a no-image toast.
                    new Thread() {
                        public void run() {
                            String imgPath = "";
                            if (detailBean.getPictureList() != null && !detailBean.getPictureList().isEmpty())
                                imgPath = detailBean.getPictureList().get(0).getImageUrl();
                            FutureTarget<Bitmap> futureTarget =
                                    Glide.with(GuessDetailActivity.this)
                                            .asBitmap()
                                            .load(imgPath)
                                            .submit();
                            try {
                                Bitmap mbitmap = futureTarget.get();
                                // The shared image carries the app icon as thumbnail and is scaled
                                // and compressed as JPEG.
                                UMImage image = new UMImage(GuessDetailActivity.this, mbitmap);
                                image.setThumb(new UMImage(GuessDetailActivity.this, R.mipmap.ic_launcher));
                                image.compressStyle = UMImage.CompressStyle.SCALE;
                                image.compressFormat = Bitmap.CompressFormat.JPEG;
                                GuessDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareUtils.showShareImageDialog(GuessDetailActivity.this, newShareBean, image, mbitmap, new ShareUtils.WxClick() {
                                            @Override
                                            public void onClick() {
                                                DialogUtils.showDialogForLoading2(GuessDetailActivity.this);
                                            }
                                        });
                                    }
                                });
                            } catch (final Exception ex) {
                                ex.printStackTrace();
                                GuessDetailActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(GuessDetailActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }.start();
                } catch (Exception ex) {
                    // Only failures while creating or starting the thread reach this outer
                    // handler.
                    ex.printStackTrace();
                    Toast.makeText(GuessDetailActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next latest-comment page with the current pageNum and snapshot id;
        // getLatestCommentSuccess appends the rows and advances pageNum.
        Map<String, Object> latestParams = new HashMap<>();
        latestParams.put("pageSize", 10);
        latestParams.put("pageNum", pageNum);
        latestParams.put("relatedId", guessId);
        latestParams.put("type", type);
        if (maxId != -1) {
            latestParams.put("maxId", maxId);
        }
        latestParams.put("token", SPUtils.getInstance().getString("token"));
        /*---最新评论获取---*/
        mPresenter.getFindLatestComment(latestParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down it hides the soft keyboard when the focused view is an EditText and
        // the touch lands outside it; the event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch with the field's window rectangle, edges excluded. Example: a field
        // at left 40, top 1200, 600 wide and 100 high covers x 40 to 640 and y 1200 to 1300, so a
        // touch at (700, 1250) returns true and hides the keyboard. Any other focused view returns
        // false.
        if (v != null && (v instanceof EditText)) {

            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //判断用户点击位置是否在输入框内
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder windowToken) {
        if (windowToken != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With HIDE_NOT_ALWAYS a keyboard that was shown with SHOW_FORCED stays open.
            im.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the onResume requests; hideLoading finishes the refresh header
        // when the presenter hides loading.
        onResume();
    }

    @Override
    public void getGameOpenUrl(String data) {
        // Wraps the url from the bet request in a game entry with code CAIPIAO and type 1 and lets
        // Utils.getIntentPurchaseOf open it.
        MuHuYuLeBean.GameVOListBean gameVO = new MuHuYuLeBean.GameVOListBean();
        gameVO.setCode("CAIPIAO");
        gameVO.setType(1);
        Utils.getIntentPurchaseOf(this, gameVO, data);
    }

    @Override
    public void getButtonInfoSucceed(ButtonBean data) {
        // The bar shows only when the server gives a url: its text joins a prefix built from the
        // current lottery type's name, the button name in a second colour and the rate, and a tap
        // hands the url to the system through an ACTION_VIEW intent.
        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
            layout_button_url.setVisibility(View.VISIBLE);
            tv_open_url.setText(new SpanUtils()
                    .append("买" + Utils.getLotteryTypeName(AppConstants.lotteryType + "")+"六合彩就上")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append("" + data.getName())
                    .setForegroundColor(Color.parseColor("#EB9E4E"))
                    .append("特码"+data.getRate()+"倍")
                    .create());

            tv_open_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(data.getUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
        } else {
            layout_button_url.setVisibility(View.GONE);
        }
    }
}
