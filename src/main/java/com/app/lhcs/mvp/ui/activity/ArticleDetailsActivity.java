/*
 * Shows one article with its author, counts, picture grid and HTML body, together with the latest
 * lottery draw, ad banners, a promo button, and hot and latest comment lists. The flow is:
 * initData reads the intent extras and builds the views and adapters, and onResume requests the
 * details and button info. getDetailsSuccess then requests the draw record, the text ads, the
 * share info and both comment lists. Shared state ties these together: maxId is the hot-comment
 * cursor sent with both comment requests, pageNum pages the latest list, and tag counts empty
 * comment responses. Likes, follows, new comments and some comment events reset maxId and rerun
 * onResume to reload the whole page. EventBus subscribers receive share and comment events from
 * onStart until onDestroy.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseApplication;
import com.app.lhcs.app.event.CommentEvent;
import com.app.lhcs.app.utils.KeyboardUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.SpanUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.NineGridView;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.app.view.popuwindow.SmartPopupWindow;
import com.app.lhcs.di.component.DaggerArticleDetailsComponent;
import com.app.lhcs.mvp.contract.ArticleDetailsContract;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.MasterPostPictureListBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.presenter.ArticleDetailsPresenter;
import com.app.lhcs.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.app.lhcs.mvp.ui.adapter.HotCommentAdapter;
import com.app.lhcs.mvp.ui.adapter.NineImageAdapter;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * Describe  文章详情
 */
public class ArticleDetailsActivity extends BaseActivity<ArticleDetailsPresenter> implements ArticleDetailsContract.View, HotCommentAdapter.ChildClickListener, OnBannerListener, ShareUtils.SMSClick, HotCommentAdapter.OnClick, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {


    private LevelListDrawable mDrawable = new LevelListDrawable();


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.title_mrjx)
    TextView titleMrjx;
    @BindView(R.id.title_iv1)
    ImageView titleIv1;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.nine_grid_picture)
    NineGridView nine_grid_picture;
    @BindView(R.id.web_ll)
    WebView webLl;
    @BindView(R.id.read_num)
    TextView readNum;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.tv_no_attention)
    TextView tvNoattention;
    @BindView(R.id.title_zan_iv)
    ImageView titleZanIv;
    @BindView(R.id.title_zan_tv)
    TextView titleZanTv;
    @BindView(R.id.title_comment_iv)
    ImageView titleCommentIv;
    @BindView(R.id.title_comment_tv)
    TextView titleCommentTv;
    @BindView(R.id.title_heart_iv)
    ImageView titleHeartIv;
    @BindView(R.id.title_heart_tv)
    TextView titleHeartTv;

    /**
     * Filled only by getShareSuccess, after shreaBegin's request returns; the share dialogs,
     * shareEvent, onSmsClick and getSubmitShareSuccess all read it, so it is null until that
     * response arrives.
     */
    NewShareBean newShareBean;
    @BindView(R.id.pl_contnt)
    TextView plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.ed_comment)
    TextView edComment;

    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.tvNO)
    LinearLayout tvNO;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lookHistory)
    TextView lookHistory;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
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
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.rl11)
    RelativeLayout rl11;

    /**
     * Read from the "articleId" intent extra in initData; sent as articleId for the details
     * request and as relatedId for every comment page request.
     */
    private String articleId;
    @BindView(R.id.good_banner)
    Banner banner;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.screenshot)
    LinearLayout screenshot;
    @BindView(R.id.rl_return)
    TextView rlRmpl;
    @BindView(R.id.rl_httpurl_return)
    TextView rlZxpl;
    /**
     * Assigned only in share(), and onClick dismisses it, so onClick relies on the share popup
     * having been built first.
     */
    private SmartPopupWindow popupWindow;
    /**
     * -1 means no cursor: comment requests add a maxId entry only when it differs from -1.
     * getHotCommentSuccess sets it from the server, and every full reload after a change first
     * puts it back to -1 so newly added items are not cut off.
     */
    private int maxId = -1;
    /**
     * Taken from the details response and passed with its lottery type to lastLotteryRecord to
     * fetch the draw shown at the top.
     */
    private String recordId;

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_has)
    LinearLayout llHas;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.text_list_adert_recycler)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.webText)
    WebView webText;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    private FindHotCommentBean hotData;
    private List<CommentListBean> latestData;
    /**
     * Counts empty comment responses since the last reset (getPinglun or commitCommonSuccess). An
     * empty hot list adds one and an empty first page of latest comments adds one, so reaching 2
     * means both lists are empty and the "no comments" view is shown.
     */
    private int tag = 0;
    /**
     * Sent as "reload" with each details request: "0" until the first details response or a like
     * arrives, "1" from then on.
     */
    private String reload = "0";
    /**
     * Next page of latest comments to ask for. getPinglun and onResume set it back to 1, and
     * getLatestCommentSuccess raises it after each non-empty page. Example: after a first page of
     * 10 items it is 2, so onLoadMore asks for page 2.
     */
    private int pageNum = 1;
    private HotCommentAdapter hotCommentAdapter, latestCommentAdapter;
    private CommAdvertBean commAdvertBean;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    @BindView(R.id.tv_open_url)
    TextView tv_open_url;
    @BindView(R.id.layout_button_url)
    RelativeLayout layout_button_url;

    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    /**
     * The "editable" intent extra, default 0. Only the value 1, together with type 3 and the
     * logged-in user being the author, shows the edit button in getDetailsSuccess.
     */
    private int editable;

    /**
     * The "type" intent extra, default 0. It picks the title-bar control in initData and the
     * author-list screen for the history actions, and it is sent as "type" with comment, like,
     * publish and share requests.
     */
    private int type;


    /**
     * Fetches the first page of both comment lists: hot with pageSize 4 and latest with pageSize
     * 10 at the page just reset to 1. tag is reset so the empty-list count starts over. The two
     * responses arrive in getHotCommentSuccess and getLatestCommentSuccess in either order.
     */
    private void getPinglun() {
        pageNum = 1;
        tag = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 4);
        map.put("pageNum", 1);
        map.put("relatedId", articleId);
        map.put("type", type);
        // maxId from an earlier hot response is sent only when one is held; after a reset to -1
        // the key is left out of the map.
        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(map);


        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageSize", 10);
        map1.put("pageNum", pageNum);
        map1.put("relatedId", articleId);
        map1.put("type", type);
        if (maxId != -1) {
            map1.put("maxId", maxId);
        }
        map1.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(map1);
    }

    /**
     * Reloads the whole page. Besides the system lifecycle call, it is invoked directly by
     * pull-to-refresh and by every success handler that changes data, so each reload refetches
     * details and button info. getDetailsSuccess then cascades into the comment, ad, share and
     * draw requests.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging so the comment fetch triggered after details arrive starts from the first
        // latest page.
        pageNum = 1;
        // A loading dialog left open by an earlier request is closed before the new requests
        // start.
        if (DialogUtils.mLoadingDialog != null && DialogUtils.mLoadingDialog.isShowing()) {
            DialogUtils.cancelDialogForLoading();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("articleId", articleId);
        map.put("reload", reload);
        mPresenter.getDetailsDta(map);
        showTag = true;
        mPresenter.getButtonInfo();
    }

    /**
     * Builds the Dagger component from the app component and this view, and injects mPresenter,
     * which every request in this activity goes through.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerArticleDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_article_details;
    }

    /**
     * Reads the intent extras, chooses the title-bar control, configures the article WebView, and
     * then builds the banners, the comment lists and the draw-number view lists. initViewList must
     * have run before success() arrives, because refreshNumberView indexes into those lists.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("详情");
        articleId = getIntent().getStringExtra("articleId");
        mRequestOptions = new RequestOptions().centerCrop();

        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // Only lottery types 1 and 3 get their own bet-button background; any other value keeps
        // the one from the layout.
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        type = getIntent().getIntExtra("type", 0);
        // Types 3, 12 and 5 show the menu icon. Because 5 is already matched on the first branch,
        // every other type takes the second branch and shows the history text.
        if (type == 3 || type == 12 || type == 5) {
            titleRightImg.setImageResource(R.mipmap.icon_more_menu);
            titleRightImg.setVisibility(View.VISIBLE);
        } else if (type != 5) {
            titleRightText.setText("前往历史");
            titleRightText.setVisibility(View.VISIBLE);
        }
        editable = getIntent().getIntExtra("editable", 0);

        // The article body is rendered as HTML in this WebView with JavaScript on, zoom off and a
        // single-column layout, so text wraps to the screen width.
        WebSettings settings = webLl.getSettings();
        settings.setSupportZoom(false);            //设置网页是否能够缩放
        settings.setBuiltInZoomControls(true);      //设置是否启用内置缩放控件
        settings.setDisplayZoomControls(false);    //这个表示是否显示缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);   //设置页面自适应大和小屏
        settings.setLoadWithOverviewMode(true); //加载宽屏的网页。
        settings.setDefaultTextEncodingName("utf-8");//设置默认文本编码
        settings.setJavaScriptEnabled(true);//设置可否使用js
        initTopAd();
        initMiddleBannerOrText();
        initHotRecycler();
        initLatestRecycler();
        initViewList();

        // Switches the list to a hardware layer while it moves and back to a software layer when
        // idle. The layer type is changed only when it differs, so repeated scroll-state callbacks
        // do not reset the layer.
        hotRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hotRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                        hotRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                    }
                } else if (hotRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    hotRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                }
            }
        });
        latestRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (latestRecycler.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                        latestRecycler.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                    }
                } else if (latestRecycler.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                    latestRecycler.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                }
            }
        });
        // Focus starts on the comment entry view; the reply handlers clear it before opening the
        // publish screen.
        plContnt.setFocusable(true);
        plContnt.requestFocus();

    }

    /**
     * Reuses the top ad data already stored in HomeFragment's static field rather than requesting
     * it. When that data is null or empty, the banner is left with the visibility from the layout.
     * Image paths are added in advertList order, so a banner position is also an index into
     * commAdvertBean's advert list.
     */
    private void initTopAd() {
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            // Also stored in the field, because the activity's own OnBannerClick reads
            // commAdvertBean.
            commAdvertBean = HomeFragment.topAdBean;
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                list.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(ArticleDetailsActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder)//占位图
                            .error(R.mipmap.ic_error)             // 错误的占位图
                    ).into(imageView);

                }
            });
            //设置指示器的位置
            top_banner.setIndicatorGravity(6);
            //设置banner样式
            top_banner.setBannerStyle(1);
            top_banner.isAutoPlay(true);
            top_banner.setDelayTime(3000);
            // Looks up the tapped advert by banner position and hands its bet flag, game code,
            // name and url to Utils.getLoadIntentUrl, which chooses where to go.
            top_banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String name = commAdvertBean.getAdvertList().get(position).getName();
                    String url = commAdvertBean.getAdvertList().get(position).getUrl();

                    commAdvertBean.getAdvertList().get(position).getWebBrowser();
                    String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
                    String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
                    Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isToBet, gameCode, name, url);
                }
            });
            top_banner.setImages(list);
            top_banner.start();
        }
    }


    /**
     * While the refresh layout is already showing its own pull-to-refresh or load-more indicator,
     * no extra loading dialog is shown.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }


    }

    /**
     * Ends whichever indicator showLoading left in use: the refresh or load-more animation if one
     * is running, otherwise the loading dialog. Any exception is only printed.
     */
    @Override
    public void hideLoading() {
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
        // Preconditions.checkNotNull throws on a null message before the snackbar is shown.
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

    private LoginDialog loginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    /**
     * Renders the view into a new bitmap the size of the view's current width and height.
     * ARGB_4444 uses 2 bytes a pixel, so a 1080×3000 view takes 6,480,000 bytes. Translating by
     * the negative scroll offset draws the scrolled content at the bitmap's origin. A view with
     * zero width or height makes createBitmap throw IllegalArgumentException, which the share_img
     * handler catches.
     */
    public Bitmap captureView(View v) {
        if (v == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_4444);// 创建Bitmap对象
        Canvas canvas = new Canvas(bitmap);

        canvas.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Dispatches the article page's taps. Most branches read articleDetailsBean, which is set only
     * in getDetailsSuccess. Actions that change server state, or need the user, first check for a
     * stored token and otherwise open the login dialog.
     */
    @OnClick({R.id.ll_zan, R.id.iv_zan, R.id.ll_shoucan, R.id.iv_attention, R.id.tv_attention, R.id.tv_no_attention, R.id.ll_share, R.id.iv_share, R.id.title_back, R.id.tvHistory, R.id.title_iv1, R.id.pl_submit, R.id.ed_comment, R.id.btTouZhu, R.id.title_right_img, R.id.title_right_text, R.id.pl_contnt, R.id.look_history, R.id.bianji, R.id.close})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Asks the presenter for a game launch URL for the current lottery type;
            // getGameOpenUrl receives it.
            case R.id.btTouZhu:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", "CAIPIAO");
                    map.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType));
                    mPresenter.requestGameOpenUrl(map);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.close:
                rlBanner.setVisibility(View.GONE);
                break;
            // Types 3 and 5 open the author's article list and other types open the other list
            // screen. The user id is turned into a string by appending "".
            case R.id.title_right_text:

                if (type == 3 || type == 5) {
                    intent = new Intent(ArticleDetailsActivity.this, ArticleActivity.class);
                    intent.putExtra("username", articleDetailsBean.getUsername());
                    intent.putExtra("authorId", articleDetailsBean.getUserId() + "");
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, OfResourcesListActivity.class);
                    intent.putExtra("username", articleDetailsBean.getUsername());
                    intent.putExtra("authorId", articleDetailsBean.getUserId() + "");
                    intent.putExtra("type", type);
                    startActivity(intent);
                }


                break;
            case R.id.title_right_img:

                showMoreMenu();
                break;
            case R.id.title_iv1:
                intent = new Intent();
                intent.setClass(this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", articleDetailsBean.getUserId() + "");
                startActivity(intent);
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                share(view);
                break;
            case R.id.tvHistory:
                intent = new Intent(this, ArticleHistoryActivity.class).putExtra("user_id", articleDetailsBean.getUserId() + "");
                startActivity(intent);
                break;
            // Follow toggles on the current state: concern 0 sends a follow and any other value
            // sends an unfollow. Both success callbacks reset maxId and reload the page, which
            // redraws the icons from fresh data.
            case R.id.iv_attention:
            case R.id.ll_shoucan:
            case R.id.tv_attention:
            case R.id.tv_no_attention:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {

                    if (articleDetailsBean.getConcern() == 0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("concernedUserId", articleDetailsBean.getUserId());
                        mPresenter.commitCocern(map);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", SPUtils.getInstance().getString("token"));
                        map.put("concernedUserId", articleDetailsBean.getUserId());
                        mPresenter.concernCancel(map);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            // The -1 indexes mark this as a like on the article itself rather than on an entry in
            // a comment list.
            case R.id.ll_zan:
            case R.id.iv_zan:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {


                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", articleDetailsBean.getArticleId());
                    map.put("type", type);
                    mPresenter.thumbUp(-1, -1, -1, map);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.look_history:
                intent = new Intent(this, LotteryHistoryActivity.class);
                launchActivity(intent);
                break;
            case R.id.bianji:
                intent = new Intent(this, JlPublishActivity.class);
                intent.putExtra("articleId", articleDetailsBean.getArticleId());
                startActivity(intent);
                break;
            // Both entry points open the publish screen with true for the first flag, while
            // ed_comment passes false. The result comes back to onActivityResult under
            // ACT_CODE_COMMENT.
            case R.id.pl_submit:
            case R.id.pl_contnt:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", articleDetailsBean.getArticleId());
                    map.put("type", type);
                    startActivityForResult(PublishCommentActivity.newIntent(this, true, -1, -1, -1, map), AppConstants.ACT_CODE_COMMENT);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;
            case R.id.ed_comment:
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {

                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", articleDetailsBean.getArticleId());
                    map.put("type", type);
                    startActivityForResult(PublishCommentActivity.newIntent(this, false, -1, -1, -1, map), AppConstants.ACT_CODE_COMMENT);
                } else {
                    loginDialog = new LoginDialog().showDialog(this);
                }
                break;

        }
    }

    /**
     * Shows a bottom sheet whose item clicks are all handled here. dialog.dismiss() runs after the
     * switch for every click, so tv4's own dismiss call runs before a second one.
     */
    private void showMoreMenu() {
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_find))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.white)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        Intent intent;
                        switch (v.getId()) {
                            case R.id.tv1:
                                intent = new Intent();
                                intent.setClass(ArticleDetailsActivity.this, UserHomePageActivity.class);
                                intent.putExtra("concernedUserId", articleDetailsBean.getUserId() + "");
                                startActivity(intent);
                                break;
                            case R.id.tv2:
                                if (type == 3 || type == 5) {
                                    intent = new Intent(ArticleDetailsActivity.this, ArticleActivity.class);
                                    intent.putExtra("username", articleDetailsBean.getUsername());
                                    intent.putExtra("authorId", articleDetailsBean.getUserId() + "");
                                    intent.putExtra("type", type);
                                    startActivity(intent);
                                } else {
                                    intent = new Intent(ArticleDetailsActivity.this, OfResourcesListActivity.class);
                                    intent.putExtra("username", articleDetailsBean.getUsername());
                                    intent.putExtra("authorId", articleDetailsBean.getUserId() + "");
                                    intent.putExtra("type", type);
                                    startActivity(intent);
                                }

                                break;
                            // The report request always sends type 3, whatever the activity's type
                            // field holds.
                            case R.id.tv3:
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", SPUtils.getInstance().getString("token"));
                                map.put("type", 3);
                                map.put("relatedId", articleDetailsBean.getArticleId());
                                mPresenter.report(map);
                                break;
                            case R.id.tv4:
                                dialog.dismiss();
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        dialogPlus.show();
    }

    /**
     * Called when the report sent from the bottom sheet succeeds.
     */
    @Override
    public void reportSuccess() {
        ToastUtils.showMessage(this, "举报成功");
    }

    /**
     * Only the first advert's web list is shown, as a grid. A null list hides the grid, and a null
     * or empty advert list leaves its visibility unchanged. The parameter shadows the field, so
     * the field used by the banners is not touched here.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean commAdvertBean) {
        if (commAdvertBean != null && commAdvertBean.getAdvertList() != null && commAdvertBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean.WebListBean> webList = commAdvertBean.getAdvertList().get(0).getWebList();
            if (webList != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webList);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like initTopAd, this reads HomeFragment's static middle ad data. The first advert's content
     * type decides the mode for the whole list: either every advert's image goes into the banner,
     * or only the first advert's description is shown as HTML.
     */
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            //内容类型为1时显示图片轮播，否则显示网页文本
            if (HomeFragment.middleAdBean.getAdvertList().get(0).getContentType() == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    list.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(ArticleDetailsActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder)//占位图
                                .error(R.mipmap.ic_error)             // 错误的占位图
                        ).into(imageView);

                    }
                });
                //设置指示器的位置
                banner.setIndicatorGravity(6);
                //设置banner样式
                banner.setBannerStyle(1);
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                // Same lookup as the top banner, but it reads HomeFragment.middleAdBean at tap
                // time, so the entry used is whatever that static field holds then.
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String name = HomeFragment.middleAdBean.getAdvertList().get(position).getName();
                        String url = HomeFragment.middleAdBean.getAdvertList().get(position).getUrl();

                        HomeFragment.middleAdBean.getAdvertList().get(position).getWebBrowser();
                        String isToBet = HomeFragment.middleAdBean.getAdvertList().get(position).getIsToBet();
                        String gameCode = HomeFragment.middleAdBean.getAdvertList().get(position).getGameCode();
                        Utils.getLoadIntentUrl(ArticleDetailsActivity.this, isToBet, gameCode, name, url);
                    }
                });
                banner.setImages(list);
                banner.start();
            } else {
                webText.setVisibility(View.VISIBLE);

                WebSettings settings = webText.getSettings();
                settings.setSupportZoom(false);            //设置网页是否能够缩放
                settings.setBuiltInZoomControls(true);      //设置是否启用内置缩放控件
                settings.setDisplayZoomControls(false);    //这个表示是否显示缩放控件
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);   //设置页面自适应大和小屏
                settings.setLoadWithOverviewMode(true); //加载宽屏的网页。
                settings.setDefaultTextEncodingName("utf-8");//设置默认文本编码
                settings.setJavaScriptEnabled(true);//设置可否使用js
                String html1 = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                if (!TextUtils.isEmpty(html1)) {
                    webText.setVisibility(View.VISIBLE);

                }
                // The description is wrapped in an anchor with onselectstart returning false, and
                // every img tag gets height auto and width 100% so images fit the width. Example:
                // "<img src=a>" becomes "<img height=\"auto\"; width=\"100%\" src=a>". A null
                // description is concatenated as the text "null".
                String html = "<a onselectstart = \"return false\">" + html1 + "</a>";
                html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                webText.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }


    /**
     * Activity-level banner listener; it reads the commAdvertBean field, which only initTopAd
     * assigns.
     */
    @Override
    public void OnBannerClick(int position) {
        String name = commAdvertBean.getAdvertList().get(position).getName();
        String url = commAdvertBean.getAdvertList().get(position).getUrl();

        commAdvertBean.getAdvertList().get(position).getWebBrowser();
        String isToBet = commAdvertBean.getAdvertList().get(position).getIsToBet();
        String gameCode = commAdvertBean.getAdvertList().get(position).getGameCode();
        Utils.getLoadIntentUrl(this, isToBet, gameCode, name, url);

    }

    /**
     * Builds a popup with two share options whose clicks go to this activity's onClick. It is
     * anchored to the tapped view, and a touch outside it dismisses it.
     */
    private void share(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);

        TextView share_img = popView.findViewById(R.id.share_img);
        TextView share_url = popView.findViewById(R.id.share_url);
        share_img.setOnClickListener(this);
        share_url.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder.build(this, popView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(view, 1, 0);
    }

    /**
     * Shows the draw period. The title is set only when it is non-empty, otherwise the previous
     * text stays.
     */
    @Override
    public void success(LastLotteryRecordBean entity) {
        period.setText(entity.getPeriod() + "");
        if (!TextUtils.isEmpty(entity.getTitle())) {
            next.setText(entity.getTitle() + "");
        }
        refreshNumberView(entity);


    }

    /**
     * Fills the seven number slots and their label slots only when both lists can hold every entry
     * of numberList. Raw strings from originalDataList are written first, and then numberList
     * overwrites its own count of slots. Each label reads "shengxiao/wuxing" with "-" for a blank
     * part, for example "X/-". Colors 1 to 3 choose a background, and any other value keeps the
     * old one.
     */
    private void refreshNumberView(LastLotteryRecordBean entity) {
        if (entity.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> numberList = entity.getNumberList();
            if (numberViews.size() >= numberList.size() && wuxingViews.size() >= numberList.size()) {
                if (entity.getOriginalDataList() != null) {
                    for (int i = 0; i < entity.getOriginalDataList().size(); i++) {
                        numberViews.get(i).setText(entity.getOriginalDataList().get(i));
                    }
                }

                for (int i = 0; i < numberList.size(); i++) {
                    numberViews.get(i).setText(numberList.get(i).getNumber());
                    String wuxingText = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
                    String shengxiaoText = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiaoText + "/" + wuxingText);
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
                }

            }
        }


    }

    private ArticleDetailsBean articleDetailsBean;

    /**
     * Handles the details response. It first chains the draw-record and ad requests, then stores
     * the bean before shreaBegin because that method reads articleDetailsBean. After that it
     * fetches comments and fills the header, counts, body and pictures.
     */
    @Override
    public void getDetailsSuccess(ArticleDetailsBean data) {
        recordId = data.getRecordId();
        mPresenter.lastLotteryRecord(recordId, data.getLotteryType());
        mPresenter.getAdList();
        // Later details requests, such as reloads after actions, send "1" from here on.
        reload = "1";
        articleDetailsBean = data;
        shreaBegin();
        // When the "is_big_pic" flag is set, this one comment fetch is skipped and the flag is
        // cleared, so the next details response fetches comments again.
        if (!SPUtils.getInstance().getBoolean("is_big_pic")) {
            getPinglun();
        } else {
            SPUtils.getInstance().put("is_big_pic", false);
        }

        // The edit button appears only for an editable type-3 article, when a token is stored and
        // the author's user id equals the stored "user_id".
        if (editable == 1 && type == 3 && !TextUtils.isEmpty(SPUtils.getInstance().getString("token")) && articleDetailsBean.getUserId() == SPUtils.getInstance().getInt("user_id")) {
            bianji.setVisibility(View.VISIBLE);
        } else {
            bianji.setVisibility(View.GONE);
        }
        titleMrjx.setText(data.getTitle());
        Glide.with(this)
                .load(data.getHeadPic())
                .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header))
                .into(titleIv1);


        time.setText(data.getCreateTime());
        getIntent().getStringExtra("html");
        String html1 = data.getDescription();
        if (!TextUtils.isEmpty(html1)) {
            lineview.setVisibility(View.VISIBLE);
            webLl.setVisibility(View.VISIBLE);


        }
        // Same wrapping as the middle ad text: no text selection, and images scaled to the full
        // width.
        String html = "<a onselectstart = \"return false\">" + html1 + "</a>";
        html = html.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        webLl.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "utf-8", null);
        readNum.setText(data.getClickCount() + "");
        userName.setText(data.getUsername());


        if (data.getUserVip() == 1) {
            userName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        } else {
            userName.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_grey));

        }
        // Each count is shown with its label appended, for example 12 likes reads "12点赞".
        titleZanTv.setText(data.getThumbUpCount() + "点赞");
        titleCommentTv.setText(data.getCommentCount() + "评论");
        titleHeartTv.setText(data.getConcernCount() + "关注");
        if (data.getThumbUp() == 1) {
            titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        } else {
            titleZanIv.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        }
        if (data.getComment() == 1) {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
        } else {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
        }
        // Follow state drives both heart icons and which of the two follow labels is visible.
        if (data.getConcern() == 1) {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_yes);
            ivAttention.setImageResource(R.mipmap.ic_heart_yes);
            tvAttention.setVisibility(View.VISIBLE);
            tvNoattention.setVisibility(View.GONE);
        } else {
            titleHeartIv.setImageResource(R.mipmap.ic_heart_no);
            ivAttention.setImageResource(R.mipmap.ic_heart_no);
            tvNoattention.setVisibility(View.VISIBLE);
            tvAttention.setVisibility(View.GONE);
        }

        time.setText(data.getCreateTime() + "");
        List<MasterPostPictureListBean> pictureList1 = data.getPictureList();

        // Without pictures the grid is hidden. Otherwise the image URLs keep the list's order, so
        // a tapped grid position indexes into urls.
        if (pictureList1 != null && !pictureList1.isEmpty()) {

            nine_grid_picture.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            for (MasterPostPictureListBean j : pictureList1) {
                urls.add(j.getImageUrl());
            }

            nine_grid_picture.setOnImageClickListener(new NineGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int position, View view) {
                    String images = "";
                    for (int i = 0; i < urls.size(); i++) {
                        if ("".equals(images)) {
                            images = urls.get(i);
                        } else {
                            images = images + "," + urls.get(i);
                        }
                    }
                    // The viewer gets only the tapped image's URL and its index.
                    Intent intent = new Intent(ArticleDetailsActivity.this, PhotoViewActivity.class);
                    intent.putExtra("url", urls.get(position));
                    intent.putExtra("position", position);
                    startActivity(intent);


                }


            });
            NineImageAdapter imageAdapter = new NineImageAdapter(this, mRequestOptions, mDrawableTransitionOptions, urls);
            nine_grid_picture.setAdapter(imageAdapter);

        } else {
            nine_grid_picture.setVisibility(View.GONE);
        }
    }

    /**
     * Handles one page of latest comments. A non-empty first page replaces the list, a later page
     * is appended, and either way pageNum moves on. An empty first page hides the section and
     * counts toward tag. An empty later page ends load-more with a "no more data" toast.
     */
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean entity) {
        if (entity.getList() != null && entity.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }

            if (pageNum == 1) {
                latestCommentAdapter.setNewData(entity.getList());
            } else {
                latestCommentAdapter.addData(entity.getList());

            }
            pageNum++;
        } else {
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
                // Reaching 2 means the hot response was empty too, so the shared "no comments"
                // view is shown.
                if (tag == 2) {
                    tvNO.setVisibility(View.VISIBLE);
                }
            } else {
                refreshLayout.finishLoadMore();
                Toast.makeText(ArticleDetailsActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the server's maxId and gives it to both adapters, so every later comment request
     * sends it. An empty hot list hides its section and counts toward tag. The tag check runs
     * after either branch, so it also fires when the latest list's empty response arrived first.
     */
    @Override
    public void getHotCommentSuccess(FindHotCommentBean data) {
        maxId = data.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        if (data.getList() != null && data.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            hotData = data;
            hotCommentAdapter.setNewData(data.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets up the hot comment list and the text-ad grid. The activity is passed as both the
     * child-click and the item-click listener. The value 0 given to the adapter is the one
     * commitCommonSuccess and setCommentData treat as the hot list.
     */
    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, this);
        hotRecycler.setAdapter(hotCommentAdapter);


        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        // Three-column grid with nested scrolling off, so it scrolls with the page rather than by
        // itself.
        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        textListAdvertRecycler.setHasFixedSize(true);
        textListAdvertRecycler.setNestedScrollingEnabled(false);
        textListAdvertRecycler.setAdapter(detailTextListAdvertAdapter);
        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean webListBean = detailTextListAdvertAdapter.getData().get(position);
                // Location type "1" opens the URL in an external app through a VIEW intent; any
                // other value opens it inside WebActivity with its title.
                if ("1".equals(webListBean.getLocationType())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(webListBean.getWebUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ArticleDetailsActivity.this, WebActivity.class);
                    intent.putExtra("url", webListBean.getWebUrl());
                    intent.putExtra("title", webListBean.getWebTitle());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Connects pull-to-refresh and auto load-more to this activity. The latest list's adapter gets
     * the value 1 in place of the hot list's 0.
     */
    private void initLatestRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }


    /**
     * Handles taps inside a sub-comment, and every branch first needs a token. parent, the index
     * of the top-level comment, is passed before position. This matches click(), which passes its
     * top-level position first and -1 after.
     */
    @Override
    public void childClick(int type, SubCommentListBean commentListBeans, View view, int position, int
            parent) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.user_name:
                plContnt.clearFocus();
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", articleDetailsBean.getArticleId());
                // A reply uses the sub-comment's commentId and author as target, while the like
                // branch below uses its getId() as relatedId.
                map.put("type", 6);//回复的 comentList 类型
                map.put("commentId", commentListBeans.getCommentId());//该条评论的ID
                map.put("toUserId", commentListBeans.getUserId());//该条评论的用户ID
                startActivityForResult(PublishCommentActivity.newIntent(this, false, type, parent, position, map), AppConstants.ACT_CODE_COMMENT);
                break;
            case R.id.iv_zan:
            case R.id.zan_num:
                map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", commentListBeans.getId());
                map.put("type", 6);
                mPresenter.thumbUp(type, parent, position, map);
                break;
        }
    }


    /**
     * Handles taps on a top-level comment. Opening all replies needs no login, but replying and
     * liking do. The comment's own relatedId is used for a reply.
     */
    @Override
    public void click(int type, CommentListBean commentListBeans, View view, int position) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.more_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("commentId", commentListBeans.getId());
                startActivity(intent);
                break;
            case R.id.linear:
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }

                map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", commentListBeans.getRelatedId());
                map.put("type", 6);//回复的 comentList 类型
                map.put("commentId", commentListBeans.getId());//该条评论的ID
                map.put("toUserId", commentListBeans.getUserId());//该条评论的用户ID

                startActivityForResult(PublishCommentActivity.newIntent(this, false, type, position, -1, map), AppConstants.ACT_CODE_COMMENT);
                break;
            case R.id.iv_zan:
            case R.id.zan_num:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(this);
                    return;
                }
                map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("relatedId", commentListBeans.getId());
                map.put("type", 6);
                mPresenter.thumbUp(type, position, -1, map);
                break;
        }
    }

    /**
     * Runs after a comment is published. It resets tag, clears the entry text and hides the
     * keyboard. Without a returned sub-comment the whole page reloads with maxId reset. Otherwise
     * the new item is put first in the target comment's sub-list, the comment is flagged with
     * setAddComment, and the whole adapter is redrawn.
     */
    @Override
    public void commitCommonSuccess(int type, int position, int parent, SubCommentListBean Data, CommentListBean CommentListBean) {
        tag = 0;
        plContnt.setText("");
        ToastUtils.showMessage(this, "评论成功");
        KeyboardUtils.hideSoftInput(plSubmit);
        if (Data == null) {


            maxId = -1;
            this.onResume();
        } else {
            // parent -1 means a reply to a top-level comment at position. Otherwise the item goes
            // into the comment at parent, and position is flagged only if it is within the list.
            if (parent == -1) {

                if (type == 0) {
                    hotCommentAdapter.getData().get(position).getSubCommentList().add(0, Data);
                    hotCommentAdapter.getData().get(position).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();


                } else {
                    latestCommentAdapter.getData().get(position).getSubCommentList().add(0, Data);

                    latestCommentAdapter.getData().get(position).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else {
                if (type == 0) {
                    hotCommentAdapter.getData().get(parent).getSubCommentList().add(0, Data);

                    if (position < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();


                } else {
                    latestCommentAdapter.getData().get(parent).getSubCommentList().add(0, Data);
                    if (position < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(position).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();

                }
            }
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

    /**
     * Whatever was liked, the indexes are ignored and the whole page reloads with a fresh maxId.
     */
    @Override
    public void thumbUpSuccess(int type, int position, int parent) {
        reload = "1";
        Toast.makeText(ArticleDetailsActivity.this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        this.onResume();
    }

    /**
     * Follow success also reloads everything, so the counts and heart icons come from the server.
     */
    @Override
    public void commitCocernSuccess() {
        Toast.makeText(ArticleDetailsActivity.this, "成功关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        this.onResume();
    }

    @Override
    public void concernCancelSuccess() {
        Toast.makeText(ArticleDetailsActivity.this, "成功取消关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        this.onResume();
    }


    /**
     * Slot order tv1..tv7 and tv_1..tv_7 matches the index order refreshNumberView uses, with
     * seven slots in each list.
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

    /**
     * Handles the two share-popup options after dismissing the popup, and marks
     * AppConstants.shareType for this screen. The image option captures the screenshot layout,
     * compresses it, and shares it as a scaled JPEG with the launcher icon as thumbnail. If
     * capture or compression throws, the loading dialog is cancelled and the error printed.
     */
    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        AppConstants.shareType = "ArticleDetailsActivity";
        switch (v.getId()) {
            case R.id.share_img:
                try {
                    Bitmap bitmap1 = captureView(screenshot);

                    Bitmap cBitmap = Utils.compressImage(bitmap1);//进行压缩
                    UMImage image = new UMImage(ArticleDetailsActivity.this, cBitmap);//直接分享图片
                    UMImage thumb = new UMImage(ArticleDetailsActivity.this, R.mipmap.ic_launcher);
                    image.setThumb(thumb);
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    image.compressFormat = Bitmap.CompressFormat.JPEG;
                    // onClick already runs on the UI thread, so runOnUiThread executes this
                    // runnable at once, inside the try.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ShareUtils.showShareImageDialog(ArticleDetailsActivity.this, newShareBean, image, cBitmap, new ShareUtils.WxClick() {
                                @Override
                                public void onClick() {
                                    // Tapping the WeChat option only shows a loading dialog here.
                                    DialogUtils.showDialogForLoading2(ArticleDetailsActivity.this);
                                }
                            });
                        }
                    });


                } catch (Exception e) {
                    DialogUtils.cancelDialogForLoading();
                    e.printStackTrace();
                }


                break;
            case R.id.share_url:
                // The link share passes this activity as the SMS callback, which onSmsClick
                // implements.
                ShareUtils.showShareDialog(ArticleDetailsActivity.this, newShareBean, ArticleDetailsActivity.this);
                break;
        }

    }

    /**
     * Requests share info for this article, sending the JPush registration id, type, article id
     * and token. It dereferences articleDetailsBean, so it must run after that field is set;
     * getShareSuccess stores the result.
     */
    public void shreaBegin() {
        AppConstants.shareType = "ArticleDetailsActivity";

        Map<String, Object> map = new HashMap<>();
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("type", type);
        map.put("relatedId", articleDetailsBean.getArticleId());
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(map);
    }

    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        AppConstants.shareType = "ArticleDetailsActivity";

        this.newShareBean = newShareBean;
    }

    /**
     * Guards shareEvent so that only one share-record submission is in flight. It stays false
     * until getSubmitShareSuccess, and events in between are ignored.
     */
    boolean start = true;

    /**
     * Receives events posted with the same tag string that AppConstants.shareType is set to here.
     * It reports a share with shareType 0 and the channel held in ShareUtils.type.
     */
    @Subscriber(tag = "ArticleDetailsActivity")
    public void shareEvent(boolean b) {
        if (start) {
            start = false;
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("shareRecordId", newShareBean.getShareRecordId());
            map.put("shareType", 0);
            map.put("channelType", ShareUtils.type);
            mPresenter.getShareSuccess(map);
        }
    }

    /**
     * Re-arms the shareEvent guard. When the channel was 3, it opens an SMS composer with the
     * share text, but only if some app can handle the intent. The channel is reset to -1
     * afterwards.
     */
    @Override
    public void getSubmitShareSuccess() {
        start = true;
        if (ShareUtils.type == 3) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", newShareBean.getContent());
            intent.setType("vnd.android-dir/mms-sms");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        ShareUtils.type = -1;
    }

    /**
     * Reports the SMS share with shareType 1 straight away, without the start guard used by
     * shareEvent.
     */
    @Override
    public void onSmsClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("shareRecordId", newShareBean.getShareRecordId());
        map.put("shareType", 1);
        map.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(map);
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page pageNum already points to, since getLatestCommentSuccess raised it
        // after the last non-empty page. The same maxId cursor is added so paging stays within one
        // snapshot.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageSize", 10);
        map1.put("pageNum", pageNum);
        map1.put("relatedId", articleId);
        map1.put("type", type);
        if (maxId != -1) {
            map1.put("maxId", maxId);
        }
        map1.put("token", SPUtils.getInstance().getString("token"));

        mPresenter.getFindLatestComment(map1);
    }

    /**
     * Toggle 0 only redraws one list, the hot one for type 0 and the latest one otherwise, from
     * data the adapters already hold. Any other toggle resets maxId and reloads the page.
     */
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent entity) {
        if (entity.getToggle() == 0) {
            if (entity.getType() == 0) {
                hotCommentAdapter.notifyDataSetChanged();
            } else {
                latestCommentAdapter.notifyDataSetChanged();
            }

        } else {
            maxId = -1;
            this.onResume();
        }
    }

    /**
     * True from each onResume until onStop.
     */
    public boolean showTag = true;

    /**
     * Registers for the share and comment subscriptions; onDestroy unregisters.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        showTag = false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        //取消注册
        EventBus.getDefault().unregister(this);
    }


    //点击空白位置 隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, the keyboard is hidden when an EditText has focus and the touch
        // lands outside it. The event is always passed on. With no focused view,
        // isShouldHideKeyboard returns false, so getWindowToken is never called on null.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch point with the focused EditText's window position using strict
        // bounds, so a touch exactly on an edge counts as outside. Example: at left 0, top 1500,
        // width 1080 and height 120, a touch at y 1600 keeps the keyboard and one at y 1700 hides
        // it.
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns the full reload. maxId is not reset here, so the previous hot
        // cursor is still sent.
        this.onResume();
    }


    @Override
    public void getGameOpenUrl(String url) {
        // Wraps the returned URL in a lottery game item with code "CAIPIAO" and type 1 for Utils
        // to open.
        MuHuYuLeBean.GameVOListBean beans = new MuHuYuLeBean.GameVOListBean();
        beans.setCode("CAIPIAO");
        beans.setType(1);
        Utils.getIntentPurchaseOf(ArticleDetailsActivity.this, beans, url);
    }

    @Override
    public void getButtonInfoSucceed(ButtonBean data) {
        // Hidden when there is no data or no URL. Otherwise the label is built from three styled
        // parts: a prefix with the lottery type's name, the name from data, and the rate. Example:
        // rate 40 ends the text with "特码40倍". A tap opens data's URL through a VIEW intent.
        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
            layout_button_url.setVisibility(View.VISIBLE);
            tv_open_url.setText(new SpanUtils().append("买" + Utils.getLotteryTypeName(AppConstants.lotteryType + "") + "六合彩就上")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append(data.getName() + "")
                    .setForegroundColor(Color.parseColor("#EB9E4E"))
                    .append("特码" + data.getRate() + "倍")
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
