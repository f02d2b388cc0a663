/*
 * Shows one gallery picture with its period and year pickers, a vote panel, the latest drawn
 * numbers, ads, recommendations and two comment lists, and forwards every user action to the
 * injected presenter. Control leaves through mPresenter calls and returns through the contract
 * callbacks, which write shared fields such as pictureId, period, year, periodList, maxId and
 * pageNum that later requests read again. onResume is the central reload: it re-requests detail,
 * recommendations, comments and the footer button, and many success callbacks call it directly
 * after resetting maxId. The reload flag makes the first detailSuccess rebuild pickers, picture
 * and listeners, while later ones refresh only icons and counters. initData builds the adapters
 * and ball view lists that these callbacks write into.
 */
package com.app.lhcs.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.event.CommentEvent;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.SaveBitmapToPhoto;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.SpanUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.MyImage;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.app.view.popuwindow.SmartPopupWindow;
import com.app.lhcs.di.component.DaggerLiuheGalleryDetailComponent;
import com.app.lhcs.mvp.contract.LiuheGalleryDetailContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.PictureRecommend;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.app.lhcs.mvp.presenter.LiuheGalleryDetailPresenter;
import com.app.lhcs.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.app.lhcs.mvp.ui.adapter.DialogVoteAdapter;
import com.app.lhcs.mvp.ui.adapter.HotCommentAdapter;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryDetailAdapter_Period;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryDetailAdapter_Vote;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryDetailAdapter_Year;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryDetailAdapter_select_Period;
import com.app.lhcs.mvp.ui.adapter.LiuheGalleryTjAdapter;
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
import com.jess.arms.utils.PermissionUtil;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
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

/*
 * 图库详情页
 *
 * */


public class LiuheGalleryDetailActivity extends BaseActivity<LiuheGalleryDetailPresenter> implements LiuheGalleryDetailContract.View, OnBannerListener, HotCommentAdapter.OnClick, HotCommentAdapter.ChildClickListener, ShareUtils.SMSClick, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.iv_pinglun)
    ImageView ivPinglun;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    /**
     * Latest comments; this list grows page by page through onLoadMore, while hotRecycler below
     * only ever holds the first page of hot comments.
     */
    @BindView(R.id.rv_new)
    RecyclerView latestRecycler;
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    @BindView(R.id.rv_hot)
    RecyclerView hotRecycler;

    //滚动条控件
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlBottom;
    @BindView(R.id.pl_contnt)
    TextView plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    @BindView(R.id.periodRecycler)
    RecyclerView periodRecycler;

    @BindView(R.id.vote_btn_linear)
    LinearLayout vote_btn_linear;

    @BindView(R.id.toggle_img)
    ImageView toggle_img;

    @BindView(R.id.toggle_text)
    TextView toggle_text;

    @BindView(R.id.toggle_linear)
    LinearLayout toggle_linear;

    @BindView(R.id.yuedu)
    TextView yuedu;
    @BindView(R.id.yearRecycler)
    RecyclerView yearRecycler;
    /**
     * 图片展示
     */
    @BindView(R.id.image)
    MyImage image;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;

    @BindView(R.id.toupiao)
    TextView toupiao;
    @BindView(R.id.voteRecycler)
    RecyclerView voteRecycler;
    @BindView(R.id.jilu)
    TextView jilu;
    @BindView(R.id.web_text)
    WebView webText;
    //文本广告资讯
    @BindView(R.id.text_list_advert_recycler)
    RecyclerView textListAdvertRecycler;
    /**
     * select选择期刊数
     */
    @BindView(R.id.selectRl)
    RelativeLayout selectRl;
    @BindView(R.id.select_tv)
    TextView selectTv;

    private int position;

    private LiuheGalleryDetailAdapter_select_Period liuheGalleryDetailAdapter_select_period;
    private PopupWindow popupSelectWindow;
    private HotCommentAdapter hotCommentAdapter;
    private HotCommentAdapter latestCommentAdapter;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;

    /**
     * Snapshot id taken from the hot-comment response; -1 means none, and only then is it left out
     * of comment requests. The same value is handed to both comment adapters.
     */
    private int maxId = -1;
    private boolean isData = false;
    /**
     * Counts comment lists that came back empty on their first page in the current round;
     * getPinglun resets it to 0, and when it reaches 2 both lists are empty and the tvNO
     * placeholder is shown.
     */
    private int tag = 0;
    /**
     * "0" until the first detailSuccess has rebuilt the whole view, then "1", so later detail
     * replies only refresh counters and icons through showStatus. It is also sent with every
     * detail request, and the like, collect and comment callbacks set it to "1" too.
     */
    private String reload = "0";
    /**
     * Next page of latest comments to request; starts at 1, getPinglun resets it to 1, and each
     * non-empty latest page advances it by one.
     */
    private int pageNum = 1;
    private DetailBean commentData;
    private SmartPopupWindow popupWindow;
    NewShareBean newShareBean;
    private CommAdvertBean commAdvertBean;
    /**
     * URL of the picture on screen, used by the download action; empty until SetUpTheData runs.
     */
    private String imageUrls = "";

    /**
     * Ids of the selected period and year kept as strings; they are matched with Integer.parseInt
     * against the list ids, so once set they must hold plain numbers.
     */
    private String period, year;
    /**
     * Tells listPeriodSuccess which end of a newly loaded year's period list to open: true takes
     * the first entry, false the last.
     */
    boolean isnext;
    private List<DetailBean.PeriodListBean> periodList;//期数列表
    private List<DetailBean.YearListBean> yearList;//年数列表
    private List<DetailBean.VoteResultBean.ListBean> voteResultList;//投票选项
    /**
     * Seven ball views and the seven label views under them, filled by initViewList in slot order;
     * refreshNumberView indexes both lists from 0 to 6.
     */
    private List<TextView> numberViews, wuxingViews;//存放小球

    private LiuheGalleryDetailAdapter_Period liuheGalleryDetailAdapter_period;
    private LiuheGalleryDetailAdapter_Year liuheGalleryDetailAdapter_year;
    private boolean isClickYear;
    /**
     * Bean last applied by SetUpTheData; the collect toggle and image sharing read it, and the
     * collect callbacks flip its collect flag locally.
     */
    private DetailBean detailBean;
    private DialogVoteAdapter dialogVoteAdapter;
    private LiuheGalleryDetailAdapter_Vote liuheGalleryDetailAdapter_vote;
    /**
     * Source of the voteId sent with a vote.
     */
    private DetailBean.VoteResultBean voteResult;
    /**
     * Choice made in the vote dialog; an empty animalId means nothing was picked, and voteSuccess
     * clears it after each successful vote.
     */
    private String voteId, animalId;
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    private LiuheGalleryTjAdapter liuheGalleryTjAdapter;
    @BindView(R.id.recyclerViewTj)
    RecyclerView recyclerViewTj;

    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tv_no)
    LinearLayout tvNO;
    /**
     * Whether the vote panel is expanded; the toggle_linear click flips it together with the
     * panel's visibility.
     */
    private boolean isShow = false;
    /**
     * Picture whose detail and comments are loaded; it starts as the intent extra and is replaced
     * by the id in each detail or period reply, so comment, like, collect and share requests
     * follow the picture currently on screen.
     */
    private String pictureId;
    /**
     * Category sent with period and year lookups; SetUpTheData overwrites the intent value with
     * the one from the bean.
     */
    private String pictureTypeId;
    private LoginDialog loginDialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout_1)
    SegmentTabLayout tabLayout_1;
    /**
     * Tab labels; index 0 shows the picture view, index 1 the video area.
     */
    private final String[] mTitles = {"图片猜测", "视频猜测"};

    /**
     * Static, so the value outlives this instance; killMyself sets it to false whenever this
     * screen closes through the back button or back key.
     */
    public static boolean isLoadHomeImg=true;

    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.layout_button_url)
    RelativeLayout layout_button_url;
    @BindView(R.id.tv_open_url)
    TextView tv_open_url;
    /**
     * true from onResume until onStop.
     */
    public boolean showTag = true;
    /**
     * Guards shareEvent so that a single share report is sent until getSubmitShareSuccess sets it
     * back to true.
     */
    boolean start = true;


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
    @BindView(R.id.tvPeriod)
    TextView tvPeriod;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.download)
    LinearLayout download;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects this
        // activity, which supplies mPresenter before any request is made.
        DaggerLiuheGalleryDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The blocking dialog is shown only while the refresh layout is idle, because a
        // pull-to-refresh or load-more already shows its own header or footer indicator.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator showLoading left active: the refresh header, the load-more
        // footer, or otherwise the dialog. Any exception is caught and printed rather than thrown
        // to the caller.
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
        // Fails fast on a null message before showing it as a snackbar.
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
        // Both the title back button and the back key come here, so isLoadHomeImg is cleared on
        // either path before the activity finishes.
        isLoadHomeImg = false;
        finish();
    }

    @Override
    public void listPeriodSuccess(ListPeriodBean bean) {
        // Runs after a year change or a swipe across a year boundary. Example: periods with ids
        // 101, 102, 103 and isnext false pick 103; isnext true picks 101. A null or empty list
        // leaves period unchanged and requests nothing.
        if (bean.getPeriodList() != null && !bean.getPeriodList().isEmpty()) {
            if (isnext) {
                period = String.valueOf(bean.getPeriodList().get(0).getId());
            } else {
                period = String.valueOf(bean.getPeriodList().get(bean.getPeriodList().size() - 1).getId());
            }
            mPresenter.getByPeriod(pictureTypeId, year, period);
        }
    }

    @Override
    public void listYearSuccess(ListYearBean commentBean) {
    }

    @Override
    public void voteSuccess(VoteBean voteBean) {
        // Clears the chosen option so the next dialog needs a fresh pick, then reloads the current
        // period so the vote panel shows the new counts.
        ToastUtils.showMessage(this, "投票成功");
        animalId = "";
        mPresenter.getByPeriod(pictureTypeId, year, period);
    }

    @Override
    public void voteRecordSuccess(VoteRecordBean voteRecordBean) {
    }

    @Override
    public void getHotCommentSuccess(FindHotCommentBean hotData) {
        // The snapshot id is stored and passed to both adapters before any rows are shown;
        // getPinglun and onLoadMore then send it with their requests.
        maxId = hotData.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);
        System.out.println("===========走============");
        // A non-empty page reveals the hot block and hides the placeholder; an empty or null list
        // hides the block and counts one empty list toward tag.
        if (hotData.getList() != null && hotData.getList().size() > 0) {
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.hotData = hotData;
            hotCommentAdapter.setNewData(hotData.getList());
        } else {
            tag++;
            llHot.setVisibility(View.GONE);
        }
        // tag can reach 2 only when the latest list was also empty in this round, because
        // getPinglun reset it to 0 before both requests.
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean latestData) {

        // Page 1 replaces the adapter data and later pages append; pageNum moves on only after a
        // non-empty page. Example: after pages 1 and 2 arrive pageNum is 3, and an empty page 3
        // shows the no-more-data toast and leaves pageNum at 3.
        if (latestData.getList() != null && latestData.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.latestData = latestData;
            if (pageNum == 1) {
                latestCommentAdapter.setNewData(latestData.getList());
            } else {
                latestCommentAdapter.addData(latestData.getList());
            }
            pageNum += 1;
        } else {
            // An empty first page counts toward the empty placeholder; an empty later page just
            // closes the load-more footer.
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            }else {
                refreshLayout.finishLoadMore();
                Toast.makeText(LiuheGalleryDetailActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }
        }
        // pageNum still at 1 here means no latest rows arrived in this round, so the placeholder
        // appears only when both lists were empty.
        if (tag == 2 && pageNum == 1) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Full reload of detail, recommendations, comments and the footer button. Several
        // callbacks call this method directly after resetting maxId, so it also runs outside the
        // normal lifecycle.
        super.onResume();

        mPresenter.detail(pictureId,reload);
        mPresenter.getPictureRecommend(pictureId);
        // is_big_pic acts as a one-shot preference: when it is true this pass skips the comment
        // reload and resets it to false, so the following reload fetches comments again.
        if (!SPUtils.getInstance().getBoolean("is_big_pic")){
            getPinglun();
        }else {
            SPUtils.getInstance().put("is_big_pic",false);
        }
        showTag = true;
        mPresenter.getButtonInfo();
    }

    private void getPinglun() {

        // Resets the paging and empty-list counters so the two success callbacks start a fresh
        // round. Both lists ask for 10 rows of type 1 for this picture; the hot list is always
        // page 1.
        pageNum = 1;
        tag = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", 1);
        map.put("relatedId", pictureId);
        map.put("type", 1);
        // maxId is sent only once a hot-comment reply has provided one; -1 leaves it out.
        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindHotComment(map);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("pageSize", 10);
        map2.put("pageNum", pageNum);
        map2.put("relatedId", pictureId);
        if (maxId != -1) {
            map2.put("maxId", maxId);
        }
        map2.put("type", 1);
        map2.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getFindLatestComment(map2);
    }

    private void setupTabLayout() {
        tabLayout_1.setTabData(mTitles);
        // Switches between the picture and the video area; reselecting the current tab does
        // nothing.
        tabLayout_1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    image.setVisibility(View.VISIBLE);
                    ll_video.setVisibility(View.GONE);
                } else if (position == 1) {
                    image.setVisibility(View.GONE);
                    ll_video.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void getByPeriodSuccess(DetailBean bean) {
        // Reply to a period or year change: the whole view is rebuilt from the new bean, its
        // comments are reloaded, and the balls are redrawn from the bean's numbers.
        pictureId = bean.getPictureId();
        // The comments now belong to another picture: the old snapshot id would hide its newer ones.
        maxId = -1;

        SetUpTheData(bean);
        getPinglun();
        refreshNumberView(bean);

    }

    @Override
    public void detailSuccess(DetailBean detailBean) {
        // Reply to mPresenter.detail from onResume. It also starts the ad list and share info
        // requests, and the share request reads the pictureId set on this line.
        pictureId = detailBean.getPictureId();
        mPresenter.getAdList();
        shreaBegin();
        if (!TextUtils.isEmpty(detailBean.getPictureName())) {
            titleName.setText(detailBean.getPictureName());
        }
        // The first reply ("0") rebuilds pickers, vote panel, picture and listeners; later replies
        // only refresh icons and counts, so a reload after a like or collect keeps the period the
        // user selected.
        if(reload.equals("0")){
            SetUpTheData(detailBean);
        }else {
            showStatus(detailBean);
        }
        // From here on every detail request sends "1" and takes the light path.
        reload ="1";
        refreshNumberView(detailBean);

    }

    private void SetUpTheData(DetailBean bean) {
        // Copies period, year, type and the three lists out of the bean, marks and scrolls to the
        // selected period and year, loads the picture, and attaches listeners that read those
        // fields. The swipe, vote and record handlers rely on periodList, yearList and voteResult
        // set here.
        toggle_linear.setVisibility(View.VISIBLE);
        this.detailBean = bean;
        period = bean.getPeriod();
        year = bean.getYear();
        pictureTypeId = bean.getPictureTypeId() + "";
        periodList = bean.getPeriodList();
        yearList = bean.getYearList();
        voteResultList = bean.getVoteResult().getList();
        // Marks the entry whose id equals the numeric period and scrolls the strip to it. Example:
        // period "102" with ids 101, 102, 103 marks and scrolls to index 1. A non-numeric period
        // makes parseInt throw.
        for (int i = 0; i < periodList.size(); i++) {
            int id = periodList.get(i).getId();
            if (Integer.parseInt(period) == id) {
                periodList.get(i).setSelected(true);
                periodRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        // Same matching for the year strip, using the numeric year.
        for (int i = 0; i < yearList.size(); i++) {
            int id = yearList.get(i).getId();
            if (Integer.parseInt(year) == id) {
                yearList.get(i).setSelected(true);
                yearRecycler.getLayoutManager().scrollToPosition(i);
            }
        }
        liuheGalleryDetailAdapter_vote.setNewData(voteResultList);
        liuheGalleryDetailAdapter_period.setNewData(periodList);
        liuheGalleryDetailAdapter_year.setNewData(yearList);
        voteResult = bean.getVoteResult();
        String imageUrl = bean.getPictureUrl();
        imageUrls = bean.getPictureUrl();

        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                DialogUtils.showDialogForLoading(LiuheGalleryDetailActivity.this);
                image.setImageDrawable(resource);
            }

            @Override
            public void onStart() {
                super.onStart();
                DialogUtils.cancelDialogForLoading();
            }
        };

        // Loads the picture straight into the image view, caching the decoded resource on disk and
        // showing placeholder and error drawables while loading or on failure.
        Glide.with(this)
                .load(imageUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(image);
        // Swipe and tap callbacks from MyImage; the swipe handlers step through periodList
        // relative to the current period.
        image.setOnMovePicture(new MyImage.OnMovePicture() {
            @Override
            public void next() {
                // Finds the current period's index and, if a later entry exists, loads it and
                // resets the select label. Example: ids 101, 102, 103 with period 102 requests
                // 103.
                for (int i = 0; i < periodList.size(); i++) {
                    if (periodList.get(i).getId() == Integer.parseInt(period)) {
                        if (i != periodList.size() - 1) {
                            selectTv.setText("选择期数");
                            mPresenter.getByPeriod(pictureTypeId, year, periodList.get(i + 1).getId() + "");
                            break;
                        } else {//滑到最后一个期数了
                            // At the last period, the year moves on only when the current year is
                            // numerically greater than the last entry in yearList; the entry after
                            // the current year then becomes year, listPeriod fetches its periods,
                            // and isnext true makes listPeriodSuccess open the first one.
                            if (Integer.parseInt(year) > yearList.get(yearList.size() - 1).getId()) {
                                for (int a = 0; a < yearList.size(); a++) {
                                    if (Integer.parseInt(year) == yearList.get(a).getId()) {
                                        year = yearList.get(a + 1).getId() + "";
                                        mPresenter.listPeriod(pictureTypeId, year);
                                        selectTv.setText("选择期数");
                                        break;
                                    }
                                }
                                isnext = true;
                            }
                            break;
                        }
                    }

                }
            }

            @Override
            public void last() {
                // Mirror of next: an earlier entry in periodList is loaded directly. Example: ids
                // 101, 102, 103 with period 102 requests 101.
                for (int i = 0; i < periodList.size(); i++) {
                    if (periodList.get(i).getId() == Integer.parseInt(period)) {
                        if (i != 0) {
                            selectTv.setText("选择期数");
                            mPresenter.getByPeriod(pictureTypeId, year, periodList.get(i - 1).getId() + "");
                            break;
                        } else {
                            // At the first period, the year moves back only when the current year
                            // is numerically less than the first entry in yearList; the entry
                            // before it becomes year, and isnext false makes listPeriodSuccess
                            // open that year's last period.
                            if (Integer.parseInt(year) < yearList.get(0).getId()) {
                                for (int a = 0; a < yearList.size(); a++) {
                                    if (Integer.parseInt(year) == yearList.get(a).getId()) {
                                        year = yearList.get(a - 1).getId() + "";
                                        mPresenter.listPeriod(pictureTypeId, year);
                                        selectTv.setText("选择期数");
                                        break;
                                    }
                                }
                                isnext = false;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void click() {
                // Opens the full-screen viewer with the URL captured when this bean was applied.
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("url",imageUrl);
                launchActivity(intent);
            }
        });

        toupiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voting needs a stored token; without one the login dialog opens instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                } else {
                    // The dialog view is inflated anew on each click; its grid uses voteResultList
                    // itself, so the selection flags set in the dialog stay on those beans.
                    View view = LayoutInflater.from(LiuheGalleryDetailActivity.this).inflate(R.layout.dialog_vote, null, false);
                    TextView tv_title = view.findViewById(R.id.dialog_title);
                    tv_title.setText(year + "年第" + period + "期");
                    if (!voteResultList.isEmpty()) {
                        RecyclerView recy = view.findViewById(R.id.dialog_recycler);

                        dialogVoteAdapter = new DialogVoteAdapter(voteResultList);
                        recy.setLayoutManager(new GridLayoutManager(LiuheGalleryDetailActivity.this, 4));
                        recy.setHasFixedSize(true);
                        recy.setAdapter(dialogVoteAdapter);

                        dialogVoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Single choice: every option's flag is cleared, the tapped one is
                                // set, and voteId and animalId are recorded for the confirm
                                // button.
                                List<DetailBean.VoteResultBean.ListBean> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setSelected(false);
                                }
                                data.get(position).setSelected(true);
                                voteId = voteResult.getVoteId() + "";
                                animalId = data.get(position).getAnimalId() + "";
                                dialogVoteAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                    // Not cancelable, so it closes only through the close or cancel button, or a
                    // confirm with an option picked.
                    DialogPlus.newDialog(LiuheGalleryDetailActivity.this)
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
                                            // Confirm without a picked option keeps the dialog
                                            // open and asks for a choice.
                                            if (TextUtils.isEmpty(animalId)) {
                                                ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "请选择投票的选项");
                                                return;
                                            }
                                            mPresenter.vote(voteId, animalId);
                                            dialog.dismiss();
                                            break;
                                    }
                                }
                            })
                            .create()
                            .show();
                }
            }
        });
        jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the vote record screen for the current type, year and period.
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, LiuheGalleryVoteRecordActivity.class);
                intent.putExtra("pictureTypeId", pictureTypeId);
                intent.putExtra("year", year);
                intent.putExtra("period", period);
                launchActivity(intent);
            }
        });
        // Ends with the same icon and counter refresh that later detail replies run on their own.
        showStatus(bean);
    }

    private void showStatus(DetailBean bean){

        // Each flag picks its icon by zero versus non-zero: thumbUp drives both like icons,
        // comment the comment icon, collect both collect icons. Counts get their text suffix; the
        // click count is shown as a bare number.
        commentData = bean;
        if (bean.getThumbUp() == 0) {
            ivDianzan.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        } else {
            ivDianzan.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        }
        if (bean.getComment() == 0) {
            ivPinglun.setImageResource(R.mipmap.ic_comment_no);
        } else {
            ivPinglun.setImageResource(R.mipmap.ic_comment_yes);
        }
        if (bean.getCollect() == 0) {
            ivShoucang.setImageResource(R.mipmap.shoucangno);
            ivAttention.setImageResource(R.mipmap.shoucangno);
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangyes);
            ivAttention.setImageResource(R.mipmap.shoucangyes);
        }

        dianzan.setText(bean.getThumbUpCount() + "点赞");
        pinglun.setText(bean.getCommentCount() + "评论");
        shoucang.setText(bean.getCollectCount() + "收藏");
        yuedu.setText(bean.getClickCount() + "");


    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registers this screen for the share and comment events handled by its @Subscriber
        // methods.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the EventBus registration made in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Reads pictureId, pictureTypeId and an optional title from the intent, picks the bet
        // button image for lotteryType 1 or 3 (other values keep the layout's image), then builds
        // ads, ball lists, adapters and tabs. The data itself is requested from onResume.
        titleRightText.setText("开奖记录");
        titleRightText.setVisibility(View.VISIBLE);

        pictureId = getIntent().getStringExtra("pictureId");
        pictureTypeId = getIntent().getStringExtra("pictureTypeId");
        String pictureName = getIntent().getStringExtra("pictureName");
        if (!TextUtils.isEmpty(pictureName)) {
            titleName.setText(pictureName);
        }
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
        initTopAd();
        initViewList();
        initMiddleBannerOrText();
        initRecycler();
        initHotRecycler();
        initLatestRecycler();
        setupTabLayout();

        /**
         * 评论框获取焦点且未登录时弹出登录对话框
         */
        plContnt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                }
            }
        });
    }

    /**
     * 顶部轮播
     */
    private void initTopAd() {
        // Reuses the top ad data held statically in HomeFragment; when it is null or empty the
        // banner is left untouched and commAdvertBean stays null.
        if (HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() != null && HomeFragment.topAdBean.getAdvertList().size() > 0) {
            top_banner.setVisibility(View.VISIBLE);
            commAdvertBean = HomeFragment.topAdBean;
            List<String> image = new ArrayList<>();
            for (int i = 0; i < commAdvertBean.getAdvertList().size(); i++) {
                image.add(commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            top_banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    Glide.with(LiuheGalleryDetailActivity.this)
                            .load(path)
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                            .into(imageView);
                }
            }); //设置图片加载器
            top_banner.setIndicatorGravity(6);//设置指示器显示的位置
            top_banner.setBannerStyle(1);
            top_banner.isAutoPlay(true);//轮播图自动轮播
            top_banner.setDelayTime(3000);//设置间隔时间
            // Each tap passes the ad's isToBet, gameCode, name and url to Utils.getLoadIntentUrl.
            top_banner.setOnBannerListener(new OnBannerListener() {

                @Override
                public void OnBannerClick(int i) {
                    //轮播图点击跳转
                    String name = commAdvertBean.getAdvertList().get(i).getName();
                    String url = commAdvertBean.getAdvertList().get(i).getUrl();
                    commAdvertBean.getAdvertList().get(i).getWebBrowser();
                    String isToBet = commAdvertBean.getAdvertList().get(i).getIsToBet();
                    String gameCode = commAdvertBean.getAdvertList().get(i).getGameCode();
                    Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, name, url);

                }
            });
            top_banner.setImages(image);
            top_banner.start();
        }
    }
    /**
     * 中部轮播或者htmlcode
     */
    private void initMiddleBannerOrText() {
        // The first middle ad's content type decides the whole block: type 1 shows every middle ad
        // as an image carousel, while any other type renders only the first ad's description as
        // HTML in the WebView.
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean> advertListBeans = HomeFragment.middleAdBean.getAdvertList();
            if (advertListBeans.get(0).getContentType() == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                List<String> image = new ArrayList<>();
                for (int i = 0; i < HomeFragment.middleAdBean.getAdvertList().size(); i++) {
                    image.add(HomeFragment.middleAdBean.getAdvertList().get(i).getImgPath());
                }
                banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        Glide.with(LiuheGalleryDetailActivity.this)
                                .load(path)
                                .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                                .into(imageView);
                    }
                }); //设置图片加载器
                banner.setIndicatorGravity(6);//设置指示器显示的位置
                banner.setBannerStyle(1);
                banner.isAutoPlay(true);//轮播图自动轮播
                banner.setDelayTime(3000);//设置间隔时间
                banner.setOnBannerListener(new OnBannerListener() {

                    @Override
                    public void OnBannerClick(int i) {
                        //轮播图点击跳转
                        String name = HomeFragment.middleAdBean.getAdvertList().get(i).getName();
                        String url = HomeFragment.middleAdBean.getAdvertList().get(i).getUrl();
                        HomeFragment.middleAdBean.getAdvertList().get(i).getWebBrowser();
                        String isToBet = HomeFragment.middleAdBean.getAdvertList().get(i).getIsToBet();
                        String gameCode = HomeFragment.middleAdBean.getAdvertList().get(i).getGameCode();
                        Utils.getLoadIntentUrl(LiuheGalleryDetailActivity.this, isToBet, gameCode, name, url);
                    }
                });
                banner.setImages(image);
                banner.start();
            } else {
                webText.setVisibility(View.VISIBLE);
                //设置js可用
                WebSettings settings = webText.getSettings();
                settings.setSupportZoom(false);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setLoadWithOverviewMode(true);
                settings.setDefaultTextEncodingName("utf-8");
                settings.setJavaScriptEnabled(true);
                String description = HomeFragment.middleAdBean.getAdvertList().get(0).getDescription();
                if (!(TextUtils.isEmpty(description))) {
                    webText.setVisibility(View.VISIBLE);
                }
                // The description is wrapped in an anchor whose onselectstart returns false, and
                // every img tag is forced to full width with auto height. Example: <img src=x>
                // becomes <img height="auto"; width="100%" src=x>.
                String htmlCon = "<a onselectstart = \"return false\">" + description + "</a>";
                htmlCon = htmlCon.replace("<img", "<img height=\"auto\"; width=\"100%\"");
                // Loads the HTML with no base URL and UTF-8 so the description's text is decoded
                // as UTF-8.
                webText.loadDataWithBaseURL(null, htmlCon, "text/html; charset=UTF-8", "utf-8", null);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Resolves the tapped index against commAdvertBean, the top ad data, and routes it through
        // Utils.getLoadIntentUrl like the banner listeners; commAdvertBean is null when initTopAd
        // found no ads.
        String name = commAdvertBean.getAdvertList().get(position).getName();
        String url = commAdvertBean.getAdvertList().get(position).getUrl();
        commAdvertBean.getAdvertList().get(position).getWebBrowser();
        Utils.getLoadIntentUrl(this, commAdvertBean.getAdvertList().get(position).getIsToBet(),
                commAdvertBean.getAdvertList().get(position).getGameCode(), name, url);
    }

    @OnClick(value = {R.id.title_back, R.id.ll_zan, R.id.iv_zan, R.id.ed_comment, R.id.pl_submit, R.id.pl_contnt, R.id.iv_share
            , R.id.ll_shoucan, R.id.ll_share, R.id.download, R.id.iv_attention, R.id.title_right_text, R.id.ll_lottery, R.id.btTouZhu, R.id.select_tv, R.id.toggle_linear})
    public void onViewClicked(View view) {
        // Dispatch for the ids bound above; most actions first check for a stored token and
        // otherwise open the login dialog.
        switch (view.getId()) {
            case R.id.btTouZhu:
                // Asks the presenter for a game URL with the fixed gameCode and the lottery id of
                // the current type; the answer arrives in getGameOpenUrl.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {

                    String token = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", token);
                    map.put("gameCode", "CAIPIAO");
                    map.put("lotteryId", Utils.getLotteryid(AppConstants.lotteryType) );
                    mPresenter.requestGameOpenUrl(map);
                } else {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                }
                break;
            case R.id.select_tv:   //期数选择
                showPopupWindow();
                break;
            // Saves the current picture only after storage permission is granted: Glide fetches
            // imageUrls as a bitmap and the boolean from saveImageToGallery picks the success or
            // failure message.
            case R.id.download:

                /*
                 * 图片下载
                 *
                 * */

                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        Glide.with(LiuheGalleryDetailActivity.this)
                                .asBitmap()
                                .load(imageUrls)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                        if (SaveBitmapToPhoto.saveImageToGallery(LiuheGalleryDetailActivity.this, resource)) {
                                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存成功");
                                        } else {
                                            ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "图片保存失败");
                                        }
                                    }
                                });

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Request permissions failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        ArmsUtils.makeText(LiuheGalleryDetailActivity.this, "Need to go to the settings");
                    }
                }, new RxPermissions(this), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler());

                break;
            case R.id.title_right_text://开奖记录
            case R.id.ll_lottery:
                launchActivity(new Intent(LiuheGalleryDetailActivity.this, LotteryHistoryActivity.class));
                break;
            case R.id.ed_comment: //弹出键盘
                // Opens the comment editor for a top-level comment with -1 positions; the
                // pl_contnt and pl_submit case does the same with true as the first flag.
                // onActivityResult sees the result under ACT_CODE_COMMENT.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> mapParams = new HashMap<>();
                    mapParams.put("token", SPUtils.getInstance().getString("token"));
                    mapParams.put("relatedId", pictureId);
                    mapParams.put("type", 1);
                    startActivityForResult(PublishCommentActivity.newIntent(this, false, -1, -1, -1, mapParams), AppConstants.ACT_CODE_COMMENT);
                } else {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                }
                break;
            case R.id.iv_share:
            case R.id.ll_share://分享
                share(view);
                break;
            case R.id.iv_zan:
            case R.id.ll_zan://点赞
                // A like on the picture itself sends type 1 and -1 positions; thumbUpSuccess then
                // reloads the whole page.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> mapPar = new HashMap<>();
                    mapPar.put("token", SPUtils.getInstance().getString("token"));
                    mapPar.put("relatedId", pictureId);
                    mapPar.put("type", 1);
                    mPresenter.thumbUp(-1, -1, -1, mapPar);
                } else {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                }
                break;
            case R.id.iv_attention:
            case R.id.ll_shoucan://收藏
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // Chooses add or remove from detailBean's collect flag; the tap is ignored
                    // until a detail has been applied.
                    if (detailBean == null) return;
                    if (detailBean.getCollect() == 0) {
                        Map<String, Object> mapPareCommit = new HashMap<>();
                        mapPareCommit.put("token", SPUtils.getInstance().getString("token"));
                        mapPareCommit.put("relatedId", pictureId);
                        mapPareCommit.put("type", 1);
                        mPresenter.commitCollect(mapPareCommit);
                    } else {
                        Map<String, Object> paCon = new HashMap<>();
                        paCon.put("token", SPUtils.getInstance().getString("token"));
                        paCon.put("relatedId", pictureId);
                        paCon.put("type", 1);
                        mPresenter.concernCollect(paCon);
                    }
                } else {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                }
                break;
            case R.id.title_back://返回
                killMyself();
                break;
            case R.id.pl_contnt:
            case R.id.pl_submit://评论区
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    Map<String, Object> mapParams2 = new HashMap<>();
                    mapParams2.put("token", SPUtils.getInstance().getString("token"));
                    mapParams2.put("relatedId", pictureId);
                    mapParams2.put("type", 1);
                    startActivityForResult(PublishCommentActivity.newIntent(this, true, -1, -1, -1, mapParams2), AppConstants.ACT_CODE_COMMENT);
                } else {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                }
                break;
            case R.id.toggle_linear:
                // Hides or shows the vote buttons and options together and swaps the arrow icon
                // and label to match.
                if (isShow) {
                    isShow = false;
                    vote_btn_linear.setVisibility(View.GONE);
                    voteRecycler.setVisibility(View.GONE);
                    toggle_img.setBackground(this.getResources().getDrawable(R.mipmap.icon_rote_down));
                    toggle_text.setText("展开投票");
                } else {
                    isShow = true;
                    vote_btn_linear.setVisibility(View.VISIBLE);
                    voteRecycler.setVisibility(View.VISIBLE);
                    toggle_img.setBackground(this.getResources().getDrawable(R.mipmap.icon_rote_up));
                    toggle_text.setText("收起投票");
                }
                break;

        }
    }

    private void showPopupWindow() {

        // Builds a fresh popup on each tap, a four-column grid of the current periodList dropped
        // below selectRl.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.pop, null);
        RecyclerView select = view.findViewById(R.id.select);
        liuheGalleryDetailAdapter_select_period = new LiuheGalleryDetailAdapter_select_Period();

        select.setLayoutManager(new GridLayoutManager(this, 4));
        select.setHasFixedSize(true);
        select.setAdapter(liuheGalleryDetailAdapter_select_period);
        liuheGalleryDetailAdapter_select_period.setNewData(periodList);
        liuheGalleryDetailAdapter_select_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a period needs a known year; it then loads that period and shows its
                // name in selectTv. Without a year the popup just closes.
                if (!TextUtils.isEmpty(year)) {
                    List<DetailBean.PeriodListBean> data = adapter.getData();
                    period = data.get(position).getId() + "";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    selectTv.setText(data.get(position).getName());
                    popupSelectWindow.dismiss();
                } else {
                    popupSelectWindow.dismiss();
                }
            }
        });
        popupSelectWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupSelectWindow.setContentView(view);
        popupSelectWindow.setFocusable(true);
        popupSelectWindow.showAsDropDown(selectRl);
    }



    private void initRecycler() {

        // Creates the text ad, period, year, vote and recommendation adapters with their click
        // handlers. Nested scrolling is turned off for the grids inside the page's scroll view so
        // they move with the page.
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();
        liuheGalleryDetailAdapter_period = new LiuheGalleryDetailAdapter_Period();
        liuheGalleryDetailAdapter_year = new LiuheGalleryDetailAdapter_Year();
        liuheGalleryDetailAdapter_vote = new LiuheGalleryDetailAdapter_Vote();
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

        /**
         *
         * 图库详情投注入口的文字图片集合监听
         */

        detailTextListAdvertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommAdvertBean.AdvertListBean.WebListBean webListBean = detailTextListAdvertAdapter.getData().get(position);
                Intent intent;
                // locationType "1" opens the URL in an external app through ACTION_VIEW; any other
                // value, null included, opens WebActivity with the URL and title.
                if ("1".equals(webListBean.getLocationType())){
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(webListBean.getWebUrl());
                    intent.setData(content_url);
                }else {
                    intent = new Intent(LiuheGalleryDetailActivity.this, WebActivity.class);
                    intent.putExtra("url",webListBean.getWebUrl());
                    intent.putExtra("title",webListBean.getWebTitle());
                }
                startActivity(intent);
            }
        });

        /*投注期数切换*/
        liuheGalleryDetailAdapter_period.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A period tapped in the strip is loaded directly once a year is known, and
                // selectTv returns to its default label.
                if (!TextUtils.isEmpty(year)) {

                    List<DetailBean.PeriodListBean> data = adapter.getData();
                    period = data.get(position).getId() + "";
                    mPresenter.getByPeriod(pictureTypeId, year, period);
                    selectTv.setText("选择期数");

                }
            }
        });
        /*投注年份切换*/
        liuheGalleryDetailAdapter_year.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A year tap only loads that year's period list; isnext true then makes
                // listPeriodSuccess open the year's first period.
                List<DetailBean.YearListBean> data = adapter.getData();
                year = data.get(position).getId() + "";
                mPresenter.listPeriod(pictureTypeId, year);
                isnext = true;
                selectTv.setText("选择期数");

            }
        });

        liuheGalleryTjAdapter = new LiuheGalleryTjAdapter();
        recyclerViewTj.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewTj.setHasFixedSize(true);
        recyclerViewTj.setAdapter(liuheGalleryTjAdapter);

        liuheGalleryTjAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this screen with just pictureId and name; its
                // pictureTypeId is then filled from the detail reply by SetUpTheData.
                PictureRecommend item = (PictureRecommend) adapter.getItem(position);
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId",item.getPictureId());
                intent.putExtra("pictureName",item.getName());
                startActivity(intent);
            }
        });

    }



    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The first argument 0 marks the hot list, matching the type 0 that commitCommonSuccess
        // treats as hot; the latest list uses 1.
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment, this, LiuheGalleryDetailActivity.this);
        hotRecycler.setAdapter(hotCommentAdapter);

    }

    private void initLatestRecycler() {
        // Pull-down calls onRefresh, which reruns onResume, and reaching the bottom calls
        // onLoadMore for the next latest page.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        latestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment, this, LiuheGalleryDetailActivity.this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    @Override
    public void childClick(int position, SubCommentListBean subCommentListBean, View view, int positionTwo,
                           int type) {
        // Every reply action needs a token. A name tap opens the editor aimed at that reply's
        // author with type 6 and the parent comment id, passing position, type and positionTwo so
        // commitCommonSuccess can insert the new reply in place; a like tap sends the reply's own
        // id with type 6.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
            return;
        }
        switch (view.getId()) {
            case R.id.user_name://二级评论回复
                plContnt.clearFocus();
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put("token", SPUtils.getInstance().getString("token"));
                mapParams.put("relatedId", pictureId);
                mapParams.put("type", 6);
                mapParams.put("commentId", subCommentListBean.getCommentId());
                mapParams.put("toUserId", subCommentListBean.getUserId());
                startActivityForResult(PublishCommentActivity.newIntent(this, false, position, type, positionTwo, mapParams), AppConstants.ACT_CODE_COMMENT);
                break;
            case R.id.zan_num:
            case R.id.iv_zan://二级点赞
                Map<String, Object> mapPar = new HashMap<>();
                mapPar.put("token", SPUtils.getInstance().getString("token"));
                mapPar.put("relatedId", subCommentListBean.getId());
                mapPar.put("type", 6);
                mPresenter.thumbUp(position, type, positionTwo, mapPar);
                break;
        }
    }

    @Override
    public void click(int position, CommentListBean bean, View view, int type) {
        // Taps on a top-level comment: like and reply need a token, while the more-replies link
        // opens AllCommentActivity without one.
        switch (view.getId()) {
            case R.id.zan_num:
            case R.id.iv_zan://一级点赞
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                    return;
                }
                Map<String, Object> mapPar2 = new HashMap<>();
                mapPar2.put("token", SPUtils.getInstance().getString("token"));
                // A comment like sends the comment's id with type 6 and no reply position.
                mapPar2.put("relatedId", bean.getId());
                mapPar2.put("type", 6);
                mPresenter.thumbUp(position, type, -1, mapPar2);
                break;
            case R.id.linear://一级评论回复
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(LiuheGalleryDetailActivity.this);
                    return;
                }
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put("token", SPUtils.getInstance().getString("token"));
                mapParams.put("relatedId", pictureId);
                mapParams.put("type", 6);
                mapParams.put("commentId", bean.getId());
                mapParams.put("toUserId", bean.getUserId());
                startActivityForResult(PublishCommentActivity.newIntent(this, false, position, type, -1, mapParams), AppConstants.ACT_CODE_COMMENT);
                break;
            case R.id.more_comment://二级查看更多评论
                Intent intent = new Intent(LiuheGalleryDetailActivity.this, AllCommentActivity.class);
                intent.putExtra("commentId", bean.getId());
                startActivity(intent);
                break;
        }
    }


    /**
     * 提交数据成功
     *
     * @param type 0-热门，1-最新
     */
    @Override
    public void commitCommonSuccess(int type, int id, int edit, SubCommentListBean li, CommentListBean cl) {
        // li null means a top-level comment, so the whole page reloads with maxId reset. Otherwise
        // the new reply goes to the front of its parent's reply list: with edit -1 the parent is
        // row id; else the parent is row edit and row id, when still in range, gets the added
        // flag. type 0 targets the hot list, any other value the latest list.
        reload = "1";
        plContnt.setText("");
        Toast.makeText(this, "发表成功", Toast.LENGTH_SHORT).show();
        if (li == null) {
            maxId = -1;
            onResume();
        } else {

            if (edit == -1) {
                if (type == 0) {
                    hotCommentAdapter.getData().get(id).getSubCommentList().add(0, li);
                    hotCommentAdapter.getData().get(id).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(id).getSubCommentList().add(0, li);
                    latestCommentAdapter.getData().get(id).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }

            } else {
                if (type == 0) {
                    hotCommentAdapter.getData().get(edit).getSubCommentList().add(0, li);
                    if (id < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(id).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(edit).getSubCommentList().add(0, li);
                    if (id < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(id).setAddComment(true);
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

    @Override
    public void thumbUpSuccess(int position, int type, int status) {
        // Ignores the position arguments and reloads everything with maxId reset, so like counts
        // for both picture and comments come from the server.
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    @Override
    public void commitCocernSuccess() {
        // Sets the local collect flag and icon at once, so the next tap removes instead of adds,
        // then reloads with maxId reset.
        reload = "1";
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(1);
        ivAttention.setImageResource(R.mipmap.shoucangyes);
        maxId = -1;
        onResume();

    }

    @Override
    public void concernCancelSuccess() {
        // Mirror of the add case: clears the local flag and icon, then reloads.
        reload = "1";
        Toast.makeText(this, "成功取消收藏", Toast.LENGTH_SHORT).show();
        detailBean.setCollect(0);
        ivAttention.setImageResource(R.mipmap.shoucangno);
        maxId = -1;
        onResume();
    }


    private void share(View v) {
        // Popup anchored at the tapped view offering image or link sharing; both options come back
        // to this activity's onClick.
        View view = LayoutInflater.from(this).inflate(R.layout.ic_details_share, null, false);
        TextView shareImg = view.findViewById(R.id.share_img);
        TextView shareUrl = view.findViewById(R.id.share_url);
        shareImg.setOnClickListener(this);
        shareUrl.setOnClickListener(this);
        popupWindow = SmartPopupWindow.Builder
                .build(this, view)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        popupWindow.showAtAnchorView(v, 1, 0);
    }

    /**
     * 获取分享信息
     */
    public void shreaBegin() {
        // Requests share info for this picture with the push registration id; getShareSuccess
        // stores it in newShareBean, which both share options and the share reports read.
        // shareType is set to the same string as shareEvent's subscriber tag.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        Map<String, Object> map = new HashMap<>();
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("type", 1);
        map.put("relatedId", pictureId);
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(map);
    }

    @Override
    public void onClick(View v) {
        // Closes the share popup, then shares either the picture or the link.
        AppConstants.shareType = "liuheGalleryDetailActivity";
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.share_img://分享图片
                try {
                    // Glide's submit().get() blocks, so the bitmap is fetched on a new thread and
                    // the share dialog is shown back on the UI thread; any failure while fetching
                    // shows the no-image toast instead.
                    new Thread() {
                        @Override
                        public void run() {
                            FutureTarget<Bitmap> target = Glide.with(LiuheGalleryDetailActivity.this)
                                    .asBitmap()
                                    .load(detailBean.getPictureUrl())
                                    .submit();
                            try {
                                Bitmap bitmap = target.get();
                                UMImage umImage = new UMImage(LiuheGalleryDetailActivity.this, bitmap);
                                // The launcher icon serves as thumbnail, and the image is marked
                                // for scaled JPEG compression when the share library compresses
                                // it.
                                umImage.setThumb(new UMImage(LiuheGalleryDetailActivity.this, R.mipmap.ic_launcher));
                                umImage.compressStyle = UMImage.CompressStyle.SCALE;
                                umImage.compressFormat = Bitmap.CompressFormat.JPEG;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShareUtils.showShareImageDialog(LiuheGalleryDetailActivity.this, newShareBean, umImage, bitmap, new ShareUtils.WxClick() {
                                            @Override
                                            public void onClick() {
                                                DialogUtils.showDialogForLoading2(LiuheGalleryDetailActivity.this);
                                            }
                                        });
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(LiuheGalleryDetailActivity.this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "暂无可分享的图片", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_url://分享链接
                // Passes this activity as the SMS listener so onSmsClick can report the share.
                ShareUtils.showShareDialog(this, newShareBean, this);
                break;
        }
    }


    @Override
    public void getShareSuccess(NewShareBean newShareBean) {
        AppConstants.shareType = "liuheGalleryDetailActivity";
        this.newShareBean = newShareBean;
    }

    /**
     * 分享根据类型调用给后台处理后再唤起窗体
     */

    @Subscriber(tag = "liuheGalleryDetailActivity")
    public void shareEvent(boolean flag) {
        // Reports a completed share with shareType 0 and the channel from ShareUtils.type; start
        // blocks repeats until getSubmitShareSuccess re-arms it. The boolean payload is not read.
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

    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent event) {
        // Toggle 0 only redraws the hot (type 0) or latest list from data already changed in
        // place; any other toggle reloads everything with maxId reset.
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
    public void getSubmitShareSuccess() {

        // Re-arms shareEvent. When the reported channel is 3 it opens the SMS composer prefilled
        // with the share content, if an app can handle it; ShareUtils.type is then reset to -1.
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

    @Override
    public void onSmsClick() {
        // Same report as shareEvent, but with shareType 1 and no start guard.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("shareRecordId", newShareBean.getShareRecordId());
        map.put("shareType", 1);
        map.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(map);
    }

    /**
     * Uses the current pageNum, which was already advanced past the last non-empty page, and the
     * same maxId as getPinglun.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("relatedId", pictureId);
        map.put("type", 1);
        if (maxId != -1) {
            map.put("maxId", maxId);
        }
        map.put("token", SPUtils.getInstance().getString("token"));
        // Only the latest list pages; the hot list keeps its first page.
        mPresenter.getFindLatestComment(map);
    }

    @Override
    public void getAdListSuccess(CommAdvertBean commentBean) {
        // Only the first ad's web list feeds the text ad grid; a null web list hides the grid,
        // while a null or empty reply leaves it as it was.
        if (commentBean != null && commentBean.getAdvertList() != null && commentBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean.WebListBean> webListBeans = commentBean.getAdvertList().get(0).getWebList();
            if (webListBeans != null) {
                textListAdvertRecycler.setVisibility(View.VISIBLE);
                detailTextListAdvertAdapter.setNewData(webListBeans);
            } else {
                textListAdvertRecycler.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void success(LastLotteryRecordBean bean) {
        // Latest draw result: sets the period label, then redraws the balls; refreshNumberView
        // sets the same label again.
        tvPeriod.setText(bean.getPeriod() + "");
        refreshNumberView(bean);
    }

    @Override
    public void refresh(LastLotteryRecordBean bean) {
        refreshNumberView(bean);
    }

    @Override
    public void getGameOpenUrl(String url) {
        // Wraps the URL with a CAIPIAO game entry of type 1 and hands both to
        // Utils.getIntentPurchaseOf.
        MuHuYuLeBean.GameVOListBean bean = new MuHuYuLeBean.GameVOListBean();
        bean.setCode("CAIPIAO");
        bean.setType(1);
        Utils.getIntentPurchaseOf(this,bean,url);
    }

    private void refreshNumberView(LastLotteryRecordBean data) {
        // Fills the seven balls. Each entry of the number list sets its number, a shengxiao/wuxing
        // label with "-" for empty parts, and a background for color 1, 2 or 3 (other colors keep
        // the old one). Without a number list only texts from originalDataList are set.
        tvPeriod.setText(data.getPeriod() + "");
        if (data.getNumberList() != null) {
            List<LastLotteryRecordBean.NumberListBean> list = data.getNumberList();
            // Draws nothing when the list has more entries than ball views. Example: 8 numbers
            // against 7 views returns at once.
            if (numberViews.size() < list.size() || wuxingViews.size() < list.size()) return;
            for (int i = 0; i < 7; i++) {
                if (i < list.size()) {
                    numberViews.get(i).setText(list.get(i).getNumber());
                    String wuxing = TextUtils.isEmpty(list.get(i).getWuXing())?"-":list.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(list.get(i).getShengXiao())?"-":list.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
                    switch (list.get(i).getColor()) {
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
                    // Slots past the number list take the same index of originalDataList on a grey
                    // ball, so that list must reach every such index.
                    numberViews.get(i).setText((CharSequence) data.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        } else {
            for (int i = 0; i < data.getOriginalDataList().size(); i++) {
                numberViews.get(i).setText((CharSequence) data.getOriginalDataList().get(i));
            }
        }
    }

    private void refreshNumberView(DetailBean data) {
        // Same drawing from the detail bean, but slots past the number list show "X" on a grey
        // ball and a null list leaves the balls untouched. Example: 6 numbers fill slots 0 to 5
        // and put "X" in slot 6.
        tvPeriod.setText(data.getLotteryPeriod() + "");
        if (data.getNumberList() != null) {
            List<DetailBean.NumberListBean> list = data.getNumberList();
            if (numberViews.size() < list.size() || wuxingViews.size() < list.size()) return;
            for (int i = 0; i < 7; i++) {
                if (i < list.size()) {
                    numberViews.get(i).setText(list.get(i).getNumber());
                    String wuxing = TextUtils.isEmpty(list.get(i).getWuXing())?"-":list.get(i).getWuXing();
                    String shengxiao = TextUtils.isEmpty(list.get(i).getShengXiao())?"-":list.get(i).getShengXiao();
                    wuxingViews.get(i).setText(shengxiao + "/" + wuxing);
                    switch (list.get(i).getColor()) {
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

    private void initViewList() {
        // List order is slot order for refreshNumberView: tv1 and tv_1 are slot 0, through tv7 and
        // tv_7 as slot 6.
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reruns onResume without resetting maxId, so comment requests keep the
        // current snapshot.
        onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through killMyself like the title back button; returning true consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 请求页脚即时播报按钮信息成功
     * @param buttonBean
     */
    @Override
    public void getButtonInfoSucceed(final ButtonBean buttonBean) {
        // Shows the footer link only when the reply has a URL: white lead text with the lottery
        // type name, the button name in orange, then the rate text. Tapping opens the URL in an
        // external app; otherwise the footer is hidden.
        if(buttonBean != null && !TextUtils.isEmpty(buttonBean.getUrl())){
            layout_button_url.setVisibility(View.VISIBLE);
            tv_open_url.setText(new SpanUtils()
                    .append("买"+Utils.getLotteryTypeName(AppConstants.lotteryType+"")+"六合彩就上")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append("" + buttonBean.getName())
                    .setForegroundColor(Color.parseColor("#EB9E4E"))
                    .append("特码"+buttonBean.getRate()+"倍")
                    .create());
            tv_open_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(buttonBean.getUrl());
                    intent.setData(content_url);
                    startActivity(intent);

                }
            });
        }else{
            layout_button_url.setVisibility(View.GONE);
        }
    }

    @Override
    public void getPictureRecommendSucceed(List<PictureRecommend> list) {
        // Replaces the recommendation strip with the new list.
        liuheGalleryTjAdapter.setNewData(list);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the screen as no longer in the foreground.
        showTag = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, hides the keyboard when the focused view is an EditText and the
        // touch falls outside it; the event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();

            if (isShouldHideKeyboard(v, ev)) {
                // 收起键盘
                hideKeyboard(v.getWindowToken());
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the event coordinates with the view's window location; edges count as outside
        // because every test is strict. Example: an EditText at (0,100) sized 300x50 keeps the
        // keyboard for a touch at (150,120) and hides it for (150,160).
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder token) {
        // A null token means no focused window, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views after the base
        // class setup.
        ButterKnife.bind(this);
    }
}
