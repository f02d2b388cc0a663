/*
 * Shows one discovery post, either a picture gallery or a video, with its author, like, comment
 * and follow counts, the latest lottery draw, ads and two comment lists. From here the user can
 * like, follow, comment, reply, share, report and open a betting entry. onResume asks the
 * presenter for the post detail and button info, and getDetailsSuccess fills the page and chains
 * the other requests: draw record, share info, hot and latest comments, and the ad list. The
 * presenter answers through the View callbacks. Most successful actions set maxId to -1 and call
 * onResume to reload the whole page. On exit, result code 852 carries the like state, position and
 * title back to the caller.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import androidx.viewpager2.widget.ViewPager2;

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
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.app.view.popuwindow.SmartPopupWindow;
import com.app.lhcs.di.component.DaggerFindDetailsComponent;
import com.app.lhcs.mvp.contract.FindDetailsContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.presenter.FindDetailsPresenter;
import com.app.lhcs.mvp.ui.adapter.DetailTextListAdvertAdapter;
import com.app.lhcs.mvp.ui.adapter.HotCommentAdapter;
import com.app.lhcs.mvp.ui.adapter.PicViewPagerAdapter;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Besides being the presenter's view, it listens for share SMS clicks, comment-row clicks from
 * both comment adapters, the share popup's two buttons, and pull-to-refresh and load-more of the
 * comment section.
 */
public class FindDetailsActivity
        extends BaseActivity<FindDetailsPresenter>
        implements FindDetailsContract.View, ShareUtils.SMSClick, HotCommentAdapter.ChildClickListener, HotCommentAdapter.OnClick, View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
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
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_mrjx)
    TextView titleMrjx;
    /**
     * period and tv1..tv7 show the latest draw's period and numbers; refreshNumberView writes them
     * through numberViews.
     */
    @BindView(R.id.period)
    TextView period;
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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.top_banner)
    Banner top_banner;
    @BindView(R.id.ll_lottery)
    LinearLayout llLottery;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.read_num)
    TextView readNum;
    @BindView(R.id.title_iv1)
    ImageView titleIv1;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    /**
     * tv_1..tv_7 hold the "zodiac/element" label under each draw number, reached through
     * wuxingViews.
     */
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
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_right)
    ImageView tv_right;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    @BindView(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @BindView(R.id.latest_recycler)
    RecyclerView latestRecycler;
    @BindView(R.id.jiahao)
    ImageView jiahao;
    @BindView(R.id.bianji)
    TextView bianji;
    @BindView(R.id.pl_contnt)
    TextView plContnt;
    @BindView(R.id.pl_submit)
    TextView plSubmit;
    @BindView(R.id.ed_comment)
    TextView edComment;
    @BindView(R.id.rl_zxpl)
    TextView rlZxpl;
    @BindView(R.id.rl_rmpl)
    TextView rlRmpl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layoutBanner)
    RelativeLayout layoutBanner;
    @BindView(R.id.topViewPager)
    ViewPager2 topViewPager;
    @BindView(R.id.webText)
    WebView webText;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.jzVideo)
    CustomJzvdStd jzVideo;
    @BindView(R.id.ivVideoImage)
    ImageView ivVideoImage;
    @BindView(R.id.start_video)
    ImageView startVideo;
    @BindView(R.id.preVideo)
    RelativeLayout preVideo;
    @BindView(R.id.failVideo)
    RelativeLayout failVideo;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.detail_textList_advert_recycler)
    RecyclerView textListAdvertRecycler;
    @BindView(R.id.ll_has)
    LinearLayout llHas;
    @BindView(R.id.tvNO)
    LinearLayout tvNO;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_no_attention)
    TextView tvNoattention;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_open_url)
    TextView tv_open_url;
    @BindView(R.id.layout_button_url)
    RelativeLayout layout_button_url;

    /**
     * Header title, read from the launching intent and replaced by any non-empty "title" returned
     * in onActivityResult; it is sent back to the caller on exit.
     */
    private String title;
    /**
     * Id of the post, from the "discoveryId" extra, or 0 when the extra is missing; every detail
     * and comment request sends it as relatedId.
     */
    private int discoveryId;
    private FindDetailsBean findDetailsBean;
    private HotCommentAdapter hotCommentAdapter, latestCommentAdapter;
    /**
     * -1 means no maxId is sent with comment requests. getHotCommentSuccess sets it from the
     * reply, and full reloads put it back to -1 first.
     */
    private int maxId = -1;
    private DetailTextListAdvertAdapter detailTextListAdvertAdapter;
    /**
     * Defaults to -1 when the extra is absent and is returned unchanged as the "position" extra.
     */
    private int fragmentPosition;     //在发现列表列表中的位置
    private FindHotCommentBean hotData;
    private FindLatestCommentBean latestData;
    /**
     * Set to true when either comment list receives rows.
     */
    private boolean isData = false;
    /**
     * Reset to 0 by getPinglun and commitCommonSuccess; each empty first-page reply adds 1, so 2
     * means both lists came back empty.
     */
    private int tag = 0;   //用于判断热点和更多评论是否都没数据，并展示提示
    /**
     * Filled by getShareSuccess; the share dialogs and both share-report requests read it, and it
     * stays null until that reply arrives.
     */
    NewShareBean newShareBean;
    /**
     * Created by share(View) and dismissed by onClick(View) when a share option is tapped.
     */
    private SmartPopupWindow popupWindow;
    Timer timer = null;
    /**
     * Passed as the third argument of every detail request from onResume.
     */
    private String reload = "0";  //详情加载成功后置为"1"
    private LoginDialog loginDialog;  //未登录用户点击跳转dialog
    /**
     * Next latest-comment page to request: getPinglun sets it to 1, and each non-empty latest
     * reply moves it up by one.
     */
    private int pageNum = 1;    //当前页码
    /**
     * True from onResume until onStop.
     */
    public boolean showTag = true;
    /**
     * For video posts this is the first picture URL, used both for the thumbnail and for playback.
     */
    String videoUrl = "";   //视频地址
    /**
     * Index of the gallery page last selected; the image share uses it to choose which picture to
     * send.
     */
    private int imagePosition = 0;
    private String recordId = "";
    private PicViewPagerAdapter mTopAdapter;
    /**
     * Kept so that the previous callback can be unregistered before a new one is registered on
     * each detail reply.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Picture list of the post, passed as a parcelable list to the editor and to the big-image
     * viewer.
     */
    private List<FindDetailsBean.PictureListBean> bannerData;
    /**
     * numberViews and wuxingViews each hold seven views, filled by initViewList in the same order
     * as the draw numbers.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    /**
     * Copy of the home screen's top advert bean, which the top banner's click listener reads by
     * position.
     */
    private CommAdvertBean commAdvertBean;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which is how
     * mPresenter gets assigned.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_details;
    }

    /**
     * Reads the launch extras, sets up the header, the draw-number lists and both comment lists,
     * then the two ad areas. Network data is not requested here; it is requested in onResume.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // May be null if the caller gave no "title" extra, in which case the header shows no text.
        String gameName = getIntent().getStringExtra("title");

        this.title = gameName;
        titleName.setText(gameName);
        titleRightImg.setImageResource(R.mipmap.icon_more_menu);
        titleRightImg.setVisibility(View.VISIBLE);

        // Lottery type 1 and 3 each select their own button background; any other value keeps the
        // background from the layout.
        if (AppConstants.lotteryType == 1) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_b);
        } else if (AppConstants.lotteryType == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }

        discoveryId = getIntent().getIntExtra("discoveryId", 0);
        fragmentPosition = getIntent().getIntExtra("fragmentPosition", -1);  //获取本条信息的position

        // Runs before any request is made, because success and the comment callbacks use these
        // lists and adapters as soon as replies arrive.
        initViewList();
        initHotRecycler();
        initLatestRecycler();
        // Gives the comment box focus at start.
        plContnt.setFocusable(true);
        plContnt.requestFocus();

        // Both ad areas come from static beans held by HomeFragment, so they show only what the
        // home screen has already loaded.
        initTopAd();
        initMiddleBannerOrText();

    }

    /**
     * Shows the top carousel only when HomeFragment.topAdBean has at least one advert; otherwise
     * the banner is left as the layout defines it. The image URLs, click targets and order all
     * come from that same advert list.
     */
    private void initTopAd() {

        if ( HomeFragment.topAdBean != null && HomeFragment.topAdBean.getAdvertList() !=
                null &&  HomeFragment.topAdBean.getAdvertList().size() > 0 ) { //首页顶部轮播广告
            top_banner.setVisibility( View.VISIBLE );
            commAdvertBean = HomeFragment.topAdBean;
            //设置图片集合
            List<String> imgs = new ArrayList<>();
            // One image per advert, in list order, so a banner position maps straight to the
            // advert at the same index.
            for ( int i = 0 ; i < commAdvertBean.getAdvertList().size() ; i ++ ) {
                imgs.add( commAdvertBean.getAdvertList().get( i ).getImgPath() );
            }
            //设置图片加载器
            top_banner.setImageLoader( new ImageLoader() {
                @Override
                public void displayImage(Context context , Object path , ImageView imageView) {
                    // Loads each slide with a placeholder while loading and an error image on
                    // failure.
                    Glide.with( FindDetailsActivity.this )
                            .load( path )
                            .apply( new RequestOptions()
                                    .placeholder( R.mipmap.ic_placeholder )
                                    .error( R.mipmap.ic_error ) )
                            .into( imageView );
                }
            } );
            //设置指示器位置
            top_banner.setIndicatorGravity( 6 );
            //设置banner样式
            top_banner.setBannerStyle( 1 );
            //设置自动轮播，默认为true

            top_banner.isAutoPlay( true );
            //设置轮播时间
            top_banner.setDelayTime( 3000 );
            // The tapped position indexes the advert list, and Utils.getLoadIntentUrl decides
            // where to go from its isToBet flag, game code, name and URL.
            top_banner.setOnBannerListener( new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String name = commAdvertBean.getAdvertList().get( position ).getName();
                    String url = commAdvertBean.getAdvertList().get( position ).getUrl();
                    commAdvertBean.getAdvertList().get( position ).getWebBrowser();
                    String isToBet = commAdvertBean.getAdvertList().get( position ).getIsToBet();
                    String gameCode = commAdvertBean.getAdvertList().get( position ).getGameCode();
                    Utils.getLoadIntentUrl( FindDetailsActivity.this , isToBet , gameCode , name , url );
                }
            } );
            //设置图片资源
            top_banner.setImages( imgs );
            //banner设置方法全部调用完毕时最后调用
            top_banner.start();

        }

    }

    /**
     * Each call requests the detail, with the current reload flag and stored token, and the bottom
     * button info. The refresh listener and several success callbacks call it directly to reload
     * the whole page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getDiscoveryDetail( discoveryId , SPUtils.getInstance().getString( "token" ) , reload );
        showTag = true;
        mPresenter.getButtonInfo();
    }

    //获取评论列表
    private void getPinglun() {
        // Restarts both comment lists from page 1. Hot and latest each request 10 rows of type 2
        // for this post and add maxId only once it is known. With maxId 57 both maps carry maxId
        // 57; after a reload, when maxId is -1, neither map has the key.
        pageNum = 1;  //每次刷新评论置为1
        tag = 0;   //每次刷新评论置为0

        //热点评论请求参数
        Map<String, Object> mapH = new HashMap<>();
        mapH.put( "pageSize" , 10 );
        mapH.put( "pageNum" , 1 );
        mapH.put( "relatedId" , discoveryId );
        mapH.put( "type" , 2 );
        if ( maxId != -1 ) {
            mapH.put( "maxId" , maxId );
        }
        mapH.put( "token" , SPUtils.getInstance().getString( "token" ) );

        // The hot list is never paged: it always asks for page 1, and its reply replaces the
        // adapter's data.
        mPresenter.getFindHotComment( mapH );

        //更多评论请求参数
        Map<String, Object> mapL = new HashMap<>();
        mapL.put( "pageSize" , 10 );
        mapL.put( "pageNum" , pageNum );
        mapL.put( "relatedId" , discoveryId );
        mapL.put( "type" , 2 );
        if ( maxId != -1 ) {
            mapL.put( "maxId" , maxId );
        }
        mapL.put( "token" , SPUtils.getInstance().getString( "token" ) );

        mPresenter.getFindLatestComment( mapL );
    }

    /**
     * Skips the loading dialog while the refresh layout is already showing its own refresh or
     * load-more indicator.
     */
    @Override
    public void showLoading() {
        if ( refreshLayout.getState() != RefreshState.Refreshing
                && refreshLayout.getState() != RefreshState.Loading
        ) {
            DialogUtils.showDialogForLoading2( this )
            ;
        }

    }

    //更多菜单
    private void showMoreMenu() {
        // Bottom sheet with four actions: tv1 opens the author's home page, tv2 the author's
        // history, tv3 reports the post and tv4 closes the sheet. Each branch reads
        // findDetailsBean, which getDetailsSuccess sets.
        DialogPlus dialog = DialogPlus.newDialog( this )
                .setContentHolder( new ViewHolder( R.layout.dialog_bottom_find ) )
                .setContentWidth( ViewGroup.LayoutParams.MATCH_PARENT )
                .setContentHeight( LinearLayout.LayoutParams.WRAP_CONTENT )
                .setContentBackgroundResource( android.R.color.white )
                .setOnClickListener( new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog , View view) {
                        switch ( view.getId() ) {
                            case R.id.tv1:
                                Intent intent = new Intent();
                                intent.setClass( FindDetailsActivity.this , UserHomePageActivity.class );
                                intent.putExtra( "concernedUserId" , findDetailsBean.getUserId() + "" );
                                startActivity( intent );
                                break;
                            case R.id.tv2:
                                Intent intent1 = new Intent( FindDetailsActivity.this , AuthorHistoryActivity.class );
                                intent1.putExtra( "autherId" , findDetailsBean.getUserId() );//作者id
                                intent1.putExtra( "authorNmae" , findDetailsBean.getUsername() );//作者名字
                                startActivity( intent1 );
                                break;
                            case R.id.tv3:
                                // Report request: type 2 and the post's id; the presenter answers
                                // with reportSuccess.
                                Map<String, Object> map = new HashMap<>();
                                map.put( "token" , SPUtils.getInstance().getString( "token" ) );
                                map.put( "type" , 2 );
                                map.put( "relatedId" , findDetailsBean.getDiscoveryId() );
                                mPresenter.report( map );

                                break;
                            case R.id.tv4:
                                dialog.dismiss();
                                break;
                        }
                        // Runs after every branch, so the sheet closes whichever row was tapped.
                        dialog.dismiss();
                    }
                } )
                .create();
        dialog.show();
    }

    @Override
    public void reportSuccess() {
        ToastUtils.showMessage( this , "举报成功" );
    }

    /**
     * Ends whichever indicator is active: refresh, load-more, or the loading dialog. Any exception
     * here is printed and ignored.
     */
    @Override
    public void hideLoading() {

        try {
            if ( refreshLayout.getState() == RefreshState.Refreshing ) {
                refreshLayout.finishRefresh();
            } else if ( refreshLayout.getState() == RefreshState.Loading ) {
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull( message );
        ArmsUtils.snackbarText( message );
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull( intent );
        ArmsUtils.startActivity( intent );
    }

    @Override
    public void killMyself() {
        finish();
    }

    //获取详情列表成功后的回调
    @Override
    public void getDetailsSuccess(FindDetailsBean bean) {
        // Sets reload to "1" before anything else, so every later onResume sends "1". It then
        // starts the draw record and share-info requests and, unless the is_big_pic flag is set,
        // reloads the comments. After filling the texts and icons, it builds either the picture
        // pager or the video preview, then requests the ad list.
        reload = "1";
        this.findDetailsBean = bean;
        recordId = bean.getRecordId();

        mPresenter.lastLotteryRecord( recordId , bean.getLotteryType() );
        shreaBegin();

        // The stored is_big_pic flag is cleared when found true, so the comment reload is skipped
        // only once; the next detail reply reloads comments again.
        if (SPUtils.getInstance().getBoolean("is_big_pic") == true) {
            SPUtils.getInstance().put("is_big_pic" , false);
        } else {
            getPinglun();
        }

        titleMrjx.setText(bean.getDescription());
        readNum.setText(bean.getClickCount() + "");
        userName.setText(bean.getUsername());
        bannerData = bean.getPictureList();

        // Each count is shown followed by its label, for example 12 becomes "12点赞".
        titleZanTv.setText(bean.getThumbUpCount() + "点赞");
        titleCommentTv.setText(bean.getCommentCount() + "评论");
        titleHeartTv.setText(bean.getConcernCount() + "关注");

        // A value of 1 selects the "yes" icons for both like icons; any other value selects the
        // "no" icons. Comment and follow state below work the same way.
        if (bean.getThumbUp() == 1) {
            titleZanIv.setImageResource(R.mipmap.ic_zan_yes);
            ivZan.setImageResource(R.mipmap.ic_zan_yes);
        } else {
            titleZanIv.setImageResource(R.mipmap.ic_zan_no);
            ivZan.setImageResource(R.mipmap.ic_zan_no);
        }

        if (bean.getComment() == 1) {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_yes);
        } else {
            titleCommentIv.setImageResource(R.mipmap.ic_comment_no);
        }

        // Followed posts show tvAttention and hide tvNoattention, and the reverse otherwise.
        if (bean.getConcern() == 1) {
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

        time.setText(bean.getCreateTime() + "");

        // The author avatar is center-cropped and then cut to a circle, with a default user icon
        // on error.
        Glide.with(this)
                .load(bean.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new CircleCrop())
                        .error(R.mipmap.ic_user_normal)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(titleIv1);

        // Picture URLs in server order; for video posts the first entry is the video URL.
        final List<String> imgList = new ArrayList<>();
        for (int i = 0; i < bean.getPictureList().size(); i++) {
            imgList.add(bean.getPictureList().get(i).getImageUrl());
        }

        //按原图片宽高比计算显示高度
        double wid = ScreenUtils.getScreenWidth(FindDetailsActivity.this);
        float width = bean.getPictureList().get(0).getWidth();
        // Height keeps the first picture's aspect ratio at full screen width. With a 1080 px
        // screen and an 800x600 picture, the ratio is 1.333 and the height is 810.
        int height = (int) (wid / ((double) bean.getPictureList().get(0).getWidth() / bean.getPictureList().get(0).getHeight()));
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);

        // Type 1 is the picture gallery and every other type is handled as a video; setVideo only
        // plays when the type is 2.
        if (bean.getType() == 1) {  //找图版块
            topViewPager.setLayoutParams(layout);

            layoutBanner.setVisibility(View.VISIBLE);
            ll_video.setVisibility(View.GONE);
            // With one picture or none, both arrows are hidden from the start, before any page is
            // selected.
            if (imgList.size() <= 1) {
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
            }
            mTopAdapter = new PicViewPagerAdapter(imgList);
            topViewPager.setAdapter(mTopAdapter);


            // Each detail reply runs this block again, and each onResume brings a new reply, so
            // the old callback is removed to keep only one listener on the pager.
            if (pageChangeCallback != null) {
                topViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position , float positionOffset , int positionOffsetPixels) {
                    super.onPageScrolled(position , positionOffset , positionOffsetPixels);

                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Records the page for image sharing and shows only the arrows that can move.
                    // With 3 pictures, page 0 hides the left arrow, page 2 hides the right one,
                    // and page 1 shows both.
                    imagePosition = position;
                    if (imgList.size() <= 1) {
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                    } else if (position == 0) {
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.VISIBLE);
                    } else if (position == imgList.size() - 1) {
                        tv_left.setVisibility(View.VISIBLE);
                        tv_right.setVisibility(View.GONE);
                    } else {
                        tv_left.setVisibility(View.VISIBLE);
                        tv_right.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            };
            topViewPager.registerOnPageChangeCallback(pageChangeCallback);

            // Tapping a page opens the big-image viewer at that page.
            mTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter , View view , int position) {

                    OnBannerClick(position);
                }
            });

            // Keeps every page attached; with 4 pictures the limit is 4.
            topViewPager.setOffscreenPageLimit(imgList.size());

        } else {//视频版块
            // The same URL feeds the Glide thumbnail here and the player in setVideo.
            videoUrl = imgList.get(0);
            Glide.with(this)
                    .load(videoUrl)//加载图片的资源
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .placeholder(R.mipmap.ic_placeholder2)
                            .error(R.mipmap.ic_error))
                    .into(ivVideoImage);

            layoutBanner.setVisibility(View.GONE);
            ll_video.setVisibility(View.VISIBLE);
            // An empty URL shows the failure overlay; otherwise the preview overlay with its start
            // button appears and playback waits for start_video.
            if (TextUtils.isEmpty(videoUrl)) { //如果视频链接为空
                failVideo.setVisibility(View.VISIBLE);

            } else {
                preVideo.setVisibility(View.VISIBLE);
            }
        }
        // The reply arrives in getAdListSuccess, which fills the text-link grid.
        mPresenter.getAdList();

    }

    /**
     * Does nothing until a detail is loaded and its type is 2. true sets up the player with
     * progress saving off and starts it; false releases every player through
     * Jzvd.releaseAllVideos.
     */
    public void setVideo(boolean isVisibility) {
        if (findDetailsBean == null || findDetailsBean.getType() != 2) {
            return;
        }
        if (isVisibility) {  //显示
            jzVideo.SAVE_PROGRESS = false;
            jzVideo.setUp(videoUrl, "");
            jzVideo.startVideo();
        } else {
            Jzvd.releaseAllVideos();
        }
    }

    //获取最新评论分页成功后的回调
    @Override
    public void getLatestCommentSuccess(FindLatestCommentBean bean) {
        // A non-empty reply replaces the list on page 1 and is appended on later pages, then
        // pageNum moves up. An empty page 1 counts toward tag and hides the section. An empty
        // later page ends load-more with a toast. Example: page 1 returns 10 rows, so pageNum
        // becomes 2; if load-more then sends 2 and gets nothing, the toast shows and pageNum stays
        // 2.
        if (bean.getList() != null && bean.getList().size() > 0) {
            if (llNew.getVisibility() == View.GONE) {
                llNew.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }
            isData = true;
            this.latestData = bean;
            if (pageNum == 1) {  //将最新评论页置为1时，对数据重新赋值
                latestCommentAdapter.setNewData(bean.getList());
            } else {  //评论页大于1累加
                latestCommentAdapter.addData(bean.getList());
            }

            pageNum++;
        } else { //无数据
            if (pageNum == 1) {
                tag++;
                llNew.setVisibility(View.GONE);
            }else{
                refreshLayout.finishLoadMore();
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
            }

        }

        // Shows the "no comments" view only when the hot reply was empty too and no latest page
        // has loaded.
        if (tag == 2 && pageNum == 1) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }

    //获取热点评论成功后的回调
    @Override
    public void getHotCommentSuccess(FindHotCommentBean bean) {
        // maxId is stored and given to both adapters before the rows are handled, so the latest
        // list and later requests use the same maxId as the hot reply.
        maxId = bean.getMaxId();
        hotCommentAdapter.setMaxId(maxId);
        latestCommentAdapter.setMaxId(maxId);

        if (bean.getList() != null && bean.getList().size() > 0) {//热点有数据，那么该就是不为空了
            if (llHot.getVisibility() == View.GONE) {
                llHot.setVisibility(View.VISIBLE);
                tvNO.setVisibility(View.GONE);
            }

            isData = true;
            this.hotData = bean;
            hotCommentAdapter.setNewData(bean.getList());
        } else {//没数据
            tag++;
            llHot.setVisibility(View.GONE);

        }

        // Whichever of the two replies arrives second brings tag to 2 when both are empty, so the
        // check runs in both callbacks.
        if (tag == 2) {
            tvNO.setVisibility(View.VISIBLE);
        }
    }



    /**
     * One handler for the header, comment, like, share, follow, video and gallery-arrow clicks.
     * Apart from back, betting, draw history, sharing and the arrows, the branches read
     * findDetailsBean set by getDetailsSuccess. Actions that need a session check the stored token
     * first and otherwise show the login dialog.
     */
    @OnClick( {R.id.bianji , R.id.title_back , R.id.title_right_text , R.id.title_right_img , R.id.jiahao , R.id
            .pl_submit , R.id.pl_contnt , R.id.ll_zan , R.id.ll_share , R.id.iv_zan , R.id.iv_share , R.id.title_iv1
            , R.id.tvHistory , R.id.start_video , R.id.ll_shoucan , R.id.iv_attention , R.id.title_heart_iv ,
            R.id.ed_comment , R.id.ll_lottery , R.id.btTouZhu , R.id.tv_attention , R.id.tv_no_attention , R.id
            .tv_left , R.id.tv_right} )
    public void onViewClicked(View view) {
        switch ( view.getId() ) {
            // The caller only gets a result once a detail has loaded; before that the screen just
            // finishes.
            case R.id.title_back:  //回退键
                if ( findDetailsBean != null ) {
                    int thumbUp = findDetailsBean.getThumbUp();
                    String thumbUpCount = findDetailsBean.getThumbUpCount();
                    Intent intent = new Intent();
                    // thumbUp is passed through as is. The count becomes an int only when it is
                    // all digits: "12" gives 12, while "" or "1.2万" give -1.
                    intent.putExtra( "thumbUp" , thumbUp );
                    // The lists read the count as an int extra.
                    intent.putExtra( "thumbUpCount" , TextUtils.isEmpty( thumbUpCount ) || !TextUtils.isDigitsOnly( thumbUpCount ) ? -1 : Integer.parseInt( thumbUpCount ) );
                    intent.putExtra( "position" , fragmentPosition );
                    intent.putExtra( "title" , title );
                    // onBackPressed sets the same code and extras, so both exits report alike.
                    setResult( 852 , intent );
                }

                killMyself();
                break;

            case R.id.bianji:
                // Opens the editor with the current text and pictures under request 7987; a new
                // title it returns is applied in onActivityResult.
                Intent intent = new Intent( FindDetailsActivity.this , PublishActivity.class );
                intent.putExtra( "discoveryId" , findDetailsBean.getDiscoveryId() );
                intent.putExtra( "title" , title );
                intent.putExtra( "des" , findDetailsBean.getDescription() );
                intent.putParcelableArrayListExtra( "images" , (ArrayList<? extends Parcelable>) bannerData );
                startActivityForResult( intent , 7987 );

                break;
            case R.id.btTouZhu:  //去投注（入口地址）
                // Betting needs a stored token. The request asks for the CAIPIAO game URL for the
                // current lottery type, and the reply goes to getGameOpenUrl.
                if ( !TextUtils.isEmpty( SPUtils.getInstance().getString( "token" ) ) ) {
                    String token = SPUtils.getInstance().getString( "token" );
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put( "token" , token );
                    map.put( "gameCode" , "CAIPIAO" );
                    map.put( "lotteryId" , Utils.getLotteryid( AppConstants.lotteryType ) );
                    mPresenter.requestGameOpenUrl( map );
                } else {
                    loginDialog = new LoginDialog().showDialog( FindDetailsActivity.this );
                }
                break;
            case R.id.title_right_img: //更多、举报

                showMoreMenu();
                break;
            case R.id.title_right_text:  // 查看历史
                Intent i = new Intent( FindDetailsActivity.this , AuthorHistoryActivity.class );
                i.putExtra( "autherId" , findDetailsBean.getUserId() );//作者id
                i.putExtra( "authorNmae" , findDetailsBean.getUsername() );//作者名字
                startActivity( i );
                break;
            case R.id.title_iv1:  // 头像

                Intent intent1 = new Intent();
                intent1.setClass( FindDetailsActivity.this , UserHomePageActivity.class );
                intent1.putExtra( "concernedUserId" , findDetailsBean.getUserId() + "" );
                startActivity( intent1 );

                break;
            case R.id.tvHistory:  // 历史

                Intent ix = new Intent( FindDetailsActivity.this , AuthorHistoryActivity.class );
                ix.putExtra( "autherId" , findDetailsBean.getUserId() );//作者id
                ix.putExtra( "authorNmae" , findDetailsBean.getUsername() );//作者名字
                startActivity( ix );
                break;
            case R.id.ll_lottery:  // 开奖记录
                launchActivity( new Intent( this , LotteryHistoryActivity.class ) );
                break;
            case R.id.ed_comment: //去评论发现界面
                // The comment bar opens the composer with false and the comment box with true; the
                // -1 positions mark a comment on the post itself rather than a reply.
                if ( TextUtils.isEmpty( SPUtils.getInstance().getString( "token" ) ) ) {
                    loginDialog = new LoginDialog().showDialog( FindDetailsActivity.this );
                } else {
                    Map<String, Object> map = new HashMap<>();

                    map.put( "token" , SPUtils.getInstance().getString( "token" ) );
                    map.put( "relatedId" , findDetailsBean.getDiscoveryId() );
                    map.put( "type" , 2 );

                    Intent intentE = PublishCommentActivity.newIntent( this , false , -1 , -1 , -1 , map );
                    startActivityForResult( intentE , AppConstants.ACT_CODE_COMMENT );
                }
                break;
            case R.id.pl_contnt:
            case R.id.pl_submit:
                if ( TextUtils.isEmpty( SPUtils.getInstance().getString( "token" ) ) ) {
                    loginDialog = new LoginDialog().showDialog( FindDetailsActivity.this );
                } else {
                    Map<String, Object> map = new HashMap<>();

                    map.put( "token" , SPUtils.getInstance().getString( "token" ) );
                    map.put( "relatedId" , findDetailsBean.getDiscoveryId() );
                    map.put( "type" , 2 );

                    Intent intentC = PublishCommentActivity.newIntent( this , true , -1 , -1 , -1 , map );
                    startActivityForResult( intentC , AppConstants.ACT_CODE_COMMENT );
                }
                break;
            case R.id.ll_zan:
            case R.id.iv_zan://   点赞
                if ( !TextUtils.isEmpty( SPUtils.getInstance().getString( "token" ) ) ) {
                    // A post like sends type 2 with -1 positions; thumbUpSuccess then reloads the
                    // whole page.
                    Map<String, Object> map = new HashMap<>();
                    map.put( "token" , SPUtils.getInstance().getString( "token" ) );
                    map.put( "relatedId" , findDetailsBean.getDiscoveryId() );
                    map.put( "type" , 2 );
                    mPresenter.thumbUp( -1 , -1 , -1 , map );
                } else {
                    loginDialog = new LoginDialog().showDialog( FindDetailsActivity.this );
                }
                break;
            case R.id.ll_share:
            case R.id.iv_share:
                share( view );
                break;
            case R.id.iv_attention:
            case R.id.ll_shoucan:
            case R.id.tv_attention:
            case R.id.tv_no_attention:
                if ( !TextUtils.isEmpty( SPUtils.getInstance().getString( "token" ) ) ) {

                    // Concern 0 sends a follow request and any other value a cancel. Both success
                    // callbacks reload the page, which updates the icons.
                    if ( findDetailsBean.getConcern() == 0 ) {
                        Map<String, Object> map = new HashMap<>();
                        map.put( "token" , SPUtils.getInstance().getString( "token" ) );
                        map.put( "concernedUserId" , findDetailsBean.getUserId() );
                        mPresenter.commitCocern( map );
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put( "token" , SPUtils.getInstance().getString( "token" ) );
                        map.put( "concernedUserId" , findDetailsBean.getUserId() );
                        mPresenter.concernCancel( map );
                    }
                } else {

                    loginDialog = new LoginDialog().showDialog( FindDetailsActivity.this );
                }
                break;

            case R.id.start_video:
                // The preview overlay is hidden before playback so it does not cover the player.
                preVideo.setVisibility( View.GONE );
                setVideo( true );
                break;
            case R.id.tv_left://左按钮
                // The arrows step one page; onPageSelected then updates their visibility.
                topViewPager.setCurrentItem( topViewPager.getCurrentItem() - 1 );

                break;
            case R.id.tv_right://右按钮
                topViewPager.setCurrentItem( topViewPager.getCurrentItem() + 1 );
                break;
        }
    }


    /**
     * Shows a popup anchored at the tapped share view with two options. Their clicks go to this
     * activity's onClick(View), which closes the popup.
     */
    private void share(View view) {
        View conentView = LayoutInflater.from( this ).inflate( R.layout.ic_details_share , null , false );
        TextView share_img = conentView.findViewById( R.id.share_img );
        TextView share_url = conentView.findViewById( R.id.share_url );
        share_img.setOnClickListener( this );
        share_url.setOnClickListener( this );

        popupWindow = SmartPopupWindow.Builder
                .build( this , conentView )
                .setOutsideTouchDismiss( true )
                .createPopupWindow();
        popupWindow.showAtAnchorView( view , 1 , 0 );
    }

    /**
     * Only the first advert's web list is used: a list fills the three-column grid, and a null
     * list hides it. A null bean or an empty advert list leaves the grid as it was.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean bean) {
        if (bean != null) {
            if (bean.getAdvertList() != null && bean.getAdvertList().size() > 0) {
                List<CommAdvertBean.AdvertListBean.WebListBean> list = bean.getAdvertList().get(0).getWebList();
                if (list != null) {
                    textListAdvertRecycler.setVisibility(View.VISIBLE);
                    detailTextListAdvertAdapter.setNewData(list);
                } else {
                    textListAdvertRecycler.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The first middle advert's content type decides the mode. Type 1 shows every middle advert as
     * an auto-playing image banner. Any other type renders the first advert's description as HTML
     * in the WebView.
     */
    private void initMiddleBannerOrText() {
        if (HomeFragment.middleAdBean != null && HomeFragment.middleAdBean.getAdvertList() != null && HomeFragment.middleAdBean.getAdvertList().size() > 0) {
            List<CommAdvertBean.AdvertListBean> advertList = HomeFragment.middleAdBean.getAdvertList();
            int conTentType = advertList.get(0).getContentType();
            if (conTentType == 1) {
                rlBanner.setVisibility(View.VISIBLE);
                //设置图片集合
                List<String> imgs = new ArrayList<>();
                for (int i = 0 ; i < HomeFragment.middleAdBean.getAdvertList().size() ; i ++ ) {
                    imgs.add( HomeFragment.middleAdBean.getAdvertList().get( i ).getImgPath() );
                }
                //设置图片加载器
                banner.setImageLoader( new ImageLoader() {
                    @Override
                    public void displayImage(Context context , Object path , ImageView imageView) {
                        Glide.with( FindDetailsActivity.this )
                                .load( path )
                                .apply( new RequestOptions()
                                        .placeholder( R.mipmap.ic_placeholder )
                                        .error( R.mipmap.ic_error )
                                        .diskCacheStrategy( DiskCacheStrategy.RESOURCE ) )
                                .into( imageView );
                    }
                } );
                //设置指示器位置
                banner.setIndicatorGravity( 6 );
                //设置banner样式
                banner.setBannerStyle( 1 );
                //设置自动轮播，默认为true

                banner.isAutoPlay( true );
                //设置轮播时间
                banner.setDelayTime( 3000 );
                banner.setOnBannerListener( new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Same lookup as the top banner, but it reads HomeFragment.middleAdBean at
                        // click time rather than a copy.
                        String name = HomeFragment.middleAdBean.getAdvertList().get( position ).getName();
                        String url = HomeFragment.middleAdBean.getAdvertList().get( position ).getUrl();
                        HomeFragment.middleAdBean.getAdvertList().get( position ).getWebBrowser();
                        String isToBet = HomeFragment.middleAdBean.getAdvertList().get( position ).getIsToBet();
                        String gameCode = HomeFragment.middleAdBean.getAdvertList().get( position ).getGameCode();
                        Utils.getLoadIntentUrl( FindDetailsActivity.this , isToBet , gameCode , name , url );
                    }
                } );
                //设置图片资源
                banner.setImages( imgs );
                //banner设置方法全部调用完毕时最后调用
                banner.start();
            } else {
                webText.setVisibility(View.VISIBLE);
                WebSettings webSettings = webText.getSettings();
                webSettings.setSupportZoom(false);  //不支持缩放
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                //自适应屏幕
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setDefaultTextEncodingName("utf-8");
                // JavaScript is enabled, and the wrapper below uses an inline onselectstart
                // handler to stop text selection.
                webSettings.setJavaScriptEnabled(true);// 开启javascript


                String content = advertList.get(0).getDescription();


                if (!TextUtils.isEmpty(content)) {
                    webText.setVisibility(View.VISIBLE);
                }
                String str = "<a onselectstart = \"return false\">" + content +
                        "</a>";
                // Makes images fit the width: "<img src=x>" becomes "<img height="auto";
                // width="100%" src=x>".
                String content1 = str.replace("<img", "<img height=\"auto\"; " +
                        "width=\"100%\"");
                webText.loadDataWithBaseURL(null, content1, "text/html; " +
                        "charset=UTF-8", "utf-8", null);
            }
        }

    }

    /**
     * Reports the same result as the header back button, then finishes.
     */
    @Override
    public void onBackPressed() {
        if (findDetailsBean != null) {
            int thumbUp = findDetailsBean.getThumbUp();
            String thumbUpCount = findDetailsBean.getThumbUpCount();
            Intent intent = new Intent();
            intent.putExtra("thumbUp", thumbUp);
            // The lists read the count as an int extra.
            intent.putExtra("thumbUpCount", TextUtils.isEmpty(thumbUpCount) || !TextUtils.isDigitsOnly(thumbUpCount) ? -1 : Integer.parseInt(thumbUpCount));
            intent.putExtra("position", fragmentPosition);
            intent.putExtra("title", title);
            setResult(852, intent);
        }
        finish();
    }

    /**
     * Closes the popup and marks the share source before either option runs. The image option
     * loads the selected picture off the main thread, compresses it and shows the image share
     * dialog on the UI thread; any failure shows "no image to share". The link option opens the
     * link share dialog with this activity as the SMS listener.
     */
    @Override
    public void onClick(View v) {
        popupWindow.dismiss(); //关闭
        AppConstants.shareType = "FindDetailsActivity";
        switch (v.getId()) {
            case R.id.share_img:  //图片
                try {

                    new Thread() {
                        public void run() {

                            final FutureTarget<Bitmap> futureTarget =
                                    Glide.with( FindDetailsActivity.this )
                                            .asBitmap()
                                            .load( findDetailsBean.getPictureList().get( imagePosition ).getImageUrl() )
                                            .submit();
                            try {
                                // get() blocks until Glide finishes loading, which is why this
                                // runs on a separate thread.
                                final Bitmap bitmap = futureTarget.get();
                                //压缩图片
                                final Bitmap cBitmap = Utils.compressImage( bitmap );
                                final UMImage image = new UMImage( FindDetailsActivity.this , cBitmap );//第二个参数是bitmap对象
                                image.setThumb( new UMImage( FindDetailsActivity.this , R.mipmap.ic_launcher ) );
                                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                                image.compressFormat = Bitmap.CompressFormat.JPEG;

                                // The share dialog is a view, so it is posted back to the UI
                                // thread.
                                runOnUiThread( new Runnable() {
                                    @Override
                                    public void run() {

                                        ShareUtils.showShareImageDialog( FindDetailsActivity.this , newShareBean ,
                                                image , cBitmap , new ShareUtils.WxClick() {
                                                    @Override
                                                    public void onClick() {
                                                        // Runs when the WeChat option is chosen in the share
                                                        // dialog, showing a loading dialog.
                                                        DialogUtils.showDialogForLoading2( FindDetailsActivity.this );
                                                    }
                                                } );
                                    }
                                } );
                            } catch ( Exception e ) {
                                DialogUtils.cancelDialogForLoading();
                                e.printStackTrace();
                                runOnUiThread( new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText( FindDetailsActivity.this , "暂无可分享的图片" , Toast.LENGTH_SHORT ).show();
                                    }
                                } );
                            }
                        }
                    }.start();

                } catch ( Exception e ) {
                    // This outer catch only covers creating and starting the thread; load failures
                    // are handled inside run().
                    e.printStackTrace();
                    DialogUtils.cancelDialogForLoading();
                    Toast.makeText( this , "暂无可分享的图片" , Toast.LENGTH_SHORT ).show();
                }
                break;
            case R.id.share_url:  //链接
                ShareUtils.showShareDialog( this , newShareBean , this );
                break;
        }

    }

    /**
     * The hot adapter is built with type 0, the value commitCommonSuccess and CommentEvent use to
     * select it. This method also sets up the text-link ad grid, which scrolls with the page
     * because its nested scrolling is off.
     */
    private void initHotRecycler() {
        hotRecycler.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        hotCommentAdapter = new HotCommentAdapter(0, R.layout.item_coment,
                this, this);
        hotRecycler.setAdapter(hotCommentAdapter);
        detailTextListAdvertAdapter = new DetailTextListAdvertAdapter();

        textListAdvertRecycler.setLayoutManager(new GridLayoutManager(this, 3));  //三列
        textListAdvertRecycler.setHasFixedSize( true );
        textListAdvertRecycler.setNestedScrollingEnabled( false );

        textListAdvertRecycler.setAdapter( detailTextListAdvertAdapter );
        detailTextListAdvertAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter , View view , int position) {
                CommAdvertBean.AdvertListBean.WebListBean item = 
                        detailTextListAdvertAdapter
                        .getData().get( position );
                Intent intent;
                // Location type "1" opens the link in an outside app through ACTION_VIEW; any
                // other value opens the in-app WebActivity with the link's title.
                if ( "1".equals( item.getLocationType() ) ) {
                    intent = new Intent();
                    intent.setAction( Intent.ACTION_VIEW );
                    intent.setData( Uri.parse( item.getWebUrl() ) );
                } else {
                    intent = new Intent( FindDetailsActivity.this , WebActivity.class );
                    intent.putExtra( "url" , item.getWebUrl() );
                    intent.putExtra( "title" , item.getWebTitle() );
                }
                startActivity( intent );
            }
        } );
    }

    /**
     * Connects pull-to-refresh and load-more to this activity and builds the latest adapter with
     * type 1. Any type other than 0 selects this adapter in the callbacks.
     */
    private void initLatestRecycler() {
        refreshLayout.setOnRefreshListener( this );
        refreshLayout.setOnLoadMoreListener( this );

        refreshLayout.setEnableAutoLoadMore( true );
        latestRecycler.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        latestCommentAdapter = new HotCommentAdapter(1, R.layout.item_coment,
                this, this);
        latestRecycler.setAdapter(latestCommentAdapter);
    }

    /**
     * Opens the big-image viewer with the whole picture list and the tapped index as the starting
     * page.
     */
    public void OnBannerClick( int position ) {
        System.out.println( "=========4546546546546==================" );
        Intent intent = new Intent( FindDetailsActivity.this , ShowBigImageActivity.class );
        intent.putParcelableArrayListExtra( "Urls" , (ArrayList<? extends Parcelable>) bannerData );
        intent.putExtra( "currentPosition" , position );
        startActivity( intent );
    }

    /**
     * Handles taps inside a reply row and needs a session before either action. A like sends type
     * 6 with the reply's id and both positions. A tap on the name opens the composer to answer
     * that reply's author under its parent comment.
     */
    @Override
    public void childClick(final int type , final SubCommentListBean item , View view ,
                           final int positionChild , final int positionAll) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);

        } else {

            switch (view.getId()) {
                case R.id.iv_zan:   //未赞
                case R.id.zan_num:   //已赞
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", SPUtils.getInstance().getString("token"));
                    map.put("relatedId", item.getId());
                    map.put("type", 6);   //评论
                    mPresenter.thumbUp(type, positionAll, positionChild, map);
                    break;
                case R.id.user_name:     //用户名
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("token", SPUtils.getInstance().getString("token"));
                    map1.put("relatedId", findDetailsBean.getDiscoveryId());
                    map1.put("type", 6);  //获取评论回复列表
                    map1.put("commentId", item.getCommentId());
                    map1.put("toUserId", item.getUserId());

                    Intent intent = PublishCommentActivity.newIntent(this, false, type, positionAll, positionChild, map1);
                    startActivityForResult(intent, AppConstants.ACT_CODE_COMMENT);

                    break;
            }
        }
    }


    /**
     * Handles taps on a top-level comment row. A like sends type 6 with the comment id and its
     * row. A reply opens the composer addressed to the comment's author. "More" opens the full
     * comment page and needs no session.
     */
    @Override
    public void click(final int type , final CommentListBean item , View view , final int position) {
        switch (view.getId()) {
            case R.id.iv_zan:    //未赞
            case R.id.zan_num:   //已赞
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
                } else {
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("token", SPUtils.getInstance().getString("token"));
                    map3.put("relatedId", item.getId());
                    map3.put("type", 6);   //评论
                    mPresenter.thumbUp(type, position, -1, map3);
                }
                break;
            case R.id.linear:      //回复
                // Drops focus from the comment box before the composer opens.
                plContnt.clearFocus();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    loginDialog = new LoginDialog().showDialog(FindDetailsActivity.this);
                } else {
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("token", SPUtils.getInstance().getString("token"));
                    map2.put("relatedId", item.getRelatedId());
                    map2.put("type", 6);  //获取评论回复列表
                    map2.put("commentId", item.getId());
                    map2.put("toUserId", item.getUserId());
                    Intent intent = PublishCommentActivity.newIntent(this, false, type, position, -1, map2);
                    startActivityForResult(intent, AppConstants.ACT_CODE_COMMENT);
                }
                break;
            case R.id.more_comment:  //查看更多
                Intent moreIntent = new Intent(FindDetailsActivity.this, AllCommentActivity.class);
                moreIntent.putExtra("commentId", item.getId());
                startActivity(moreIntent);
                break;
        }
    }

    /**
     * A null subItem means the post itself was commented on, so the page reloads with maxId
     * cleared. Otherwise the new reply goes at the top of the row's reply list, marked as added,
     * and the adapter chosen by type is redrawn. When parentPositionAll is -1, parentPositionChild
     * is the row index.
     */
    @Override
    public void commitCommonSuccess(int type, int parentPositionChild, int parentPositionAll, SubCommentListBean subItem, CommentListBean item) {
        tag = 0;
        plContnt.setText("");

        ToastUtils.showMessage(FindDetailsActivity.this, "评论成功");
        if (subItem == null) { //评论作品，重新刷新页面
            maxId = -1;
            onResume();

        } else {
            if (parentPositionAll == -1) {   //对某条评论下的子评论进行回复
                if (type == 0) {
                    hotCommentAdapter.getData().get(parentPositionChild).getSubCommentList().add(0, subItem);
                    hotCommentAdapter.getData().get(parentPositionChild).setAddComment(true);
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(parentPositionChild).getSubCommentList().add(0, subItem);
                    latestCommentAdapter.getData().get(parentPositionChild).setAddComment(true);
                    latestCommentAdapter.notifyDataSetChanged();
                }
            } else {    //对子评论的子评论进行评论
                // A reply to a sub-comment goes into the row at parentPositionAll. setAddComment
                // is only applied when parentPositionAll is a valid row index. type 0 selects
                // the hot adapter and anything else the latest adapter, matching the types the
                // adapters were built with.
                if (type == 0) {
                    hotCommentAdapter.getData().get(parentPositionAll).getSubCommentList().add(0, subItem);
                    if (parentPositionAll < hotCommentAdapter.getData().size()) {
                        hotCommentAdapter.getData().get(parentPositionAll).setAddComment(true);
                    }
                    hotCommentAdapter.notifyDataSetChanged();
                } else {
                    latestCommentAdapter.getData().get(parentPositionAll).getSubCommentList().add(0, subItem);
                    if (parentPositionAll < latestCommentAdapter.getData().size()) {
                        latestCommentAdapter.getData().get(parentPositionAll).setAddComment(true);
                    }
                    latestCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //点赞成功后的回调
    @Override
    public void thumbUpSuccess(int type, int position, int positionChild) {
        // The positions are not used; the whole page reloads so both the post's and the comments'
        // like counts come from the server.
        reload = "1";
        Toast.makeText(this, "点赞成功", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    //设置点赞评论的数据并刷新，toggle区分局部刷新和整页刷新，type区分热点和更多评论
    @Subscriber(tag = "comment_set_msg")
    public void setCommentData(CommentEvent event) {
        // Toggle 0 only redraws the chosen adapter from the data it already holds and makes no
        // request.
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

    /**
     * Registration here is what lets the comment_set_msg and FindDetailsActivity subscribers
     * receive events.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //注册 EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Stops and releases the player for video posts before unregistering from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        setVideo(false);
        //取消注册 EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Follow and unfollow both reload the page, so the icons and counts reflect the server state.
     */
    @Override
    public void commitCocernSuccess() {
        Toast.makeText(this, "成功关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    @Override
    public void concernCancelSuccess() {
        Toast.makeText(this, "成功取消关注", Toast.LENGTH_SHORT).show();
        maxId = -1;
        onResume();
    }

    /**
     * Sets the share source to the same string as shareEvent's tag, then requests share info for
     * this post with the push registration id. The reply is stored by getShareSuccess.
     */
    public void shreaBegin() {
        AppConstants.shareType = "FindDetailsActivity";
        Map<String, Object> map = new HashMap<>();
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        map.put("type", 2);
        map.put("relatedId", findDetailsBean.getDiscoveryId());
        map.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(map);
    }

    @Override
    public void getShareSuccess(NewShareBean bean) {
        AppConstants.shareType = "FindDetailsActivity";
        newShareBean = bean;
    }

    /**
     * Allows only one share report at a time: shareEvent clears it before sending, and
     * getSubmitShareSuccess sets it back. Two share events before the reply send one request.
     */
    boolean start = true;
    /**
     * The isSuccess value is not read; any event with this tag reports a share of type 0 on the
     * channel held in ShareUtils.type.
     */
    @Subscriber(tag = "FindDetailsActivity")
    public void shareEvent(boolean isSuccess) {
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
     * Re-arms shareEvent. When the channel is 3, it opens an SMS composer holding the share text,
     * if some app can handle it. The channel is then reset to -1.
     */
    @Override
    public void getSubmitShareSuccess() {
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

    /**
     * Reports an SMS share with share type 1, through the same presenter call as shareEvent but
     * without the start guard.
     */
    @Override
    public void onSmsClick() {
        Map<String, Object> map = new HashMap<>();
        map.put("token" , SPUtils.getInstance().getString( "token" ));
        map.put("shareRecordId" , newShareBean.getShareRecordId());
        map.put("shareType" , 1);
        map.put("channelType" , ShareUtils.type);
        mPresenter.getShareSuccess(map);
    }

    /**
     * Any returned intent with a non-empty title updates the header, whatever the request code.
     * Every result is also passed to the share SDK so it can finish its own callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode , int resultCode , Intent data) {
        super.onActivityResult( requestCode , resultCode , data );
        if ( data != null && !TextUtils.isEmpty( data.getStringExtra( "title" ) ) ) {
            title = data.getStringExtra( "title" );
            titleName.setText( title );
        }

        UMShareAPI.get( this ).onActivityResult( requestCode , resultCode , data );
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //更多评论请求参数
        Map<String, Object> mapL = new HashMap<>();
        // Only the latest list pages; the hot list keeps its first page until the next full
        // reload.
        mapL.put( "pageSize" , 10 );
        // Load-more sends the current pageNum, which the previous non-empty reply already
        // advanced, and the same maxId as the first page.
        mapL.put( "pageNum" , pageNum );
        mapL.put( "relatedId" , discoveryId );
        mapL.put( "type" , 2 );
        if ( maxId != -1 ) {
            mapL.put( "maxId" , maxId );
        }
        mapL.put( "token" , SPUtils.getInstance().getString( "token" ) );
        mPresenter.getFindLatestComment( mapL );
    }


    /**
     * 处理点击非Edittext 使其EditText 失去焦点 隐藏键盘的方法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN and then passes the event on unchanged, so taps still reach
        // their targets.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * bounds. For a box at (100,200) sized 300x50, a touch at (150,220) keeps the keyboard, while
     * (50,220) hides it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //点击的是输入框区域，保留点击EditText的事件
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 隐藏键盘的方法
     */
    private void hideKeyboard(IBinder token) {
        // A null token means nothing is focused, so no call is made.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        ButterKnife.bind( this );
    }

    /**
     * A null reply leaves the draw views unchanged.
     */
    @Override
    public void success(LastLotteryRecordBean bean) {
        if ( bean != null ) {
            refreshNumberView( bean );
        }
    }

    /**
     * Writes the period, then fills from the number list, or from the raw data list when there is
     * no number list. With 5 numbers, slots 0 to 4 get number, label and color, while slots 5 and
     * 6 get the grey ball and an empty label.
     */
    private void refreshNumberView(LastLotteryRecordBean bean) {

        period.setText( "" + bean.getPeriod() );

        if ( bean.getNumberList() != null ) {///数值开奖
            List<LastLotteryRecordBean.NumberListBean> numberList = bean.getNumberList();
            // More numbers than the seven slots means nothing is drawn at all.
            if ( numberViews.size() < numberList.size() || wuxingViews.size() < numberList.size() ) {
                return;
            }
            for ( int i = 0 ; i < 7 ; i ++ ) {
                if ( i < numberList.size() ) {
                    numberViews.get( i ).setText( numberList.get( i ).getNumber() );
                    // A missing element or zodiac shows "-", so "/金" or "鼠/-" can appear.
                    String wuxingstr = TextUtils.isEmpty( numberList.get( i ).getWuXing() ) ? "-" : numberList.get( i )
                            .getWuXing();
                    String shengxiao = TextUtils.isEmpty( numberList.get( i )
                            .getShengXiao() ) ? "-" : numberList.get( i ).getShengXiao();
                    wuxingViews.get( i ).setText( shengxiao + "/" + wuxingstr );
                    int color = numberList.get( i ).getColor();
                    // Colors 1 to 3 choose bg1 to bg3; any other value keeps the slot's current
                    // background.
                    switch ( color ) {
                        case 1:
                            numberViews.get( i ).setBackgroundResource( R.mipmap.bg1 );
                            break;
                        case 2:
                            numberViews.get( i ).setBackgroundResource( R.mipmap.bg2 );
                            break;
                        case 3:
                            numberViews.get( i ).setBackgroundResource( R.mipmap.bg3 );
                            break;
                        default:
                            break;
                    }

                } else {
                    numberViews.get( i ).setBackgroundResource( R.mipmap.ic_hui_qiu );
                    wuxingViews.get( i ).setText( "" );
                }

            }
        } else if ( bean.getOriginalDataList() != null ) {
            // Raw values only set the number text; backgrounds and labels stay as they were.
            for ( int i = 0 ; i < bean.getOriginalDataList().size() ; i ++ ) {
                numberViews.get( i ).setText( bean.getOriginalDataList().get( i ) );
            }
        }
    }

    /**
     * Order matters: index i of both lists is the i-th draw slot used by refreshNumberView.
     */
    private void initViewList() {
        numberViews = new ArrayList<>();
        numberViews.add( tv1 );
        numberViews.add( tv2 );
        numberViews.add( tv3 );
        numberViews.add( tv4 );
        numberViews.add( tv5 );
        numberViews.add( tv6 );
        numberViews.add( tv7 );

        wuxingViews = new ArrayList<>();
        wuxingViews.add( tv_1 );
        wuxingViews.add( tv_2 );
        wuxingViews.add( tv_3 );
        wuxingViews.add( tv_4 );
        wuxingViews.add( tv_5 );
        wuxingViews.add( tv_6 );
        wuxingViews.add( tv_7 );
    }

    /**
     * Clears showTag so it reads true only while the screen is between onResume and onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        showTag = false;
    }

    /**
     * Pull-to-refresh reloads the detail, and the detail reply then reloads both comment lists
     * from page 1.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onResume();
    }

    /**
     * Wraps the returned URL in a game bean with code CAIPIAO and type 1 and hands both to Utils
     * to open.
     */
    @Override
    public void getGameOpenUrl(String url) {
        MuHuYuLeBean.GameVOListBean bean222 = new MuHuYuLeBean.GameVOListBean();
        bean222.setCode("CAIPIAO");
        bean222.setType(1);

        Utils.getIntentPurchaseOf(this, bean222, url);
    }

    /**
     * Sends the back key through onBackPressed so the result is set, and returns true to consume
     * the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //监控/拦截/屏蔽返回键
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A non-empty URL shows the bar with three colored parts: a white prefix naming the lottery
     * type, the button's name in orange, then "特码<rate>倍". Name "X" with rate 48 ends in "X特码48倍".
     * Tapping opens the URL in an outside app; otherwise the bar is hidden.
     */
    @Override
    public void getButtonInfoSucceed(ButtonBean data) {
        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
            layout_button_url.setVisibility(View.VISIBLE);

            tv_open_url.setText(new SpanUtils().append("买" + Utils.getLotteryTypeName("" + AppConstants.lotteryType) + "六合彩就上").setForegroundColor(Color.parseColor("#FFFFFF"))
                    .append("" + data.getName()).setForegroundColor(Color.parseColor("#EB9E4E"))
                    .append("特码" + data.getRate() + "倍").create());
            tv_open_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(data.getUrl()));
                    startActivity(intent);
                }
            });
        } else {
            layout_button_url.setVisibility(View.GONE);
        }
    }
}
