/*
 * Runs the app's home tab: a draw panel for the selected lottery type, a banner, a scrolling
 * notice, a strip of year/color entries, a paged two-column image grid and a floating shortcut
 * menu. initData builds the views and asks HomePresenter for the banner and notices, and onResume
 * calls reloadView to fetch ads, the latest draw, colors, the first image page and the message
 * overview. The presenter answers through the HomeContract.View callbacks, which write into the
 * views and into a few fields that are read later: pageNum, data, tempString, newShareBean and
 * mStateBean. The selected lottery type is the static AppConstants.lotteryType; handlers change it
 * and then call onResume, which reloads everything for the new type. Sharing runs from getShare to
 * getShareSuccess, then shareEvent or onSmsClick, and ends in getSubmitShareSuccess.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.BottomPublishDialog;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerHomeComponent;
import com.app.lhcs.mvp.contract.HomeContract;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.model.bean.ChatRoomListBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.GgBean;
import com.app.lhcs.mvp.model.bean.HomeColorBean;
import com.app.lhcs.mvp.model.bean.HomeImageBean;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.UserSppechStateBean;
import com.app.lhcs.mvp.model.bean.WebVersionBean;
import com.app.lhcs.mvp.presenter.HomePresenter;
import com.app.lhcs.mvp.ui.activity.ChatPartActivity;
import com.app.lhcs.mvp.ui.activity.ContactCustomerServiceActivity;
import com.app.lhcs.mvp.ui.activity.FindBulkActivity;
import com.app.lhcs.mvp.ui.activity.GuessDetailActivity;
import com.app.lhcs.mvp.ui.activity.JlPublishActivity;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryActivity;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.LotteryHistoryActivity;
import com.app.lhcs.mvp.ui.activity.LotteryVideoActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.MasterCommunityActivity;
import com.app.lhcs.mvp.ui.activity.MessageListActivity;
import com.app.lhcs.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.app.lhcs.mvp.ui.activity.NativeToolChestsActivity;
import com.app.lhcs.mvp.ui.activity.OfResourcesActivity;
import com.app.lhcs.mvp.ui.activity.PublishActivity;
import com.app.lhcs.mvp.ui.activity.QueryToolsActivity;
import com.app.lhcs.mvp.ui.adapter.HomeColorAdapter;
import com.app.lhcs.mvp.ui.adapter.HomeImageAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.base.BaseFragment;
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
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Acts as HomePresenter's view and also handles banner clicks, pull-to-refresh and load-more on
 * the image grid, and the SMS choice of the share dialog.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnBannerListener, OnLoadMoreListener, OnRefreshListener, ShareUtils.SMSClick {
    /*  ---------------------------------------------------------
                      绑定控件
     --------------------------------------------------------- */
        AppBarLayout appBar;
        /**
         * period and next show the latest draw's period and title, and are written by success,
         * refresh and refreshNumberView.
         */
        TextView period;
        TextView next;
        /**
         * The four time_title/time_tv/time_ll groups form the lottery-type tabs. The mapping is
         * not in order: type 1 fills group 2, type 2 fills group 1, and types 3 and 4 fill groups
         * 3 and 4. Both the draw callbacks and resetPlatform use this mapping.
         */
        TextView time_title2;
        TextView time_tv2;
        LinearLayout ll;
        /**
         * The tvBottom views are a second selector for the same types, each paired with one
         * time_ll group. The one for the current type is selected.
         */
        TextView tvBottomGang;
        LinearLayout time_ll2;
        TextView time_title3;
        TextView time_tv3;
        LinearLayout time_ll3;
        TextView time_title4;
        TextView time_tv4;
        LinearLayout time_ll4;
        TextView tvBottomTai;
        TextView tvBottomXin;
        Banner banner;
        TextView gg;
        /**
         * Chat entry; refreshChatRoomStatus tints lts_text according to the chat-room status.
         */
        CardView lts;
        TextView lts_text;
        RecyclerView imageRecycler;
        SmartRefreshLayout refreshLayout;
        TextView time_title1;
        TextView time_tv1;
        LinearLayout time_ll1;
        TextView tvBottomAo;
        /**
         * Seven number balls. tv_1 to tv_7 below hold the matching shengxiao/wuxing labels, and
         * initViewList puts both sets in order so that index i pairs ball i with its label.
         */
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        TextView tv11;
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;
        TextView tv_7;
        RelativeLayout rl11;
        ImageView jiahao;
        TextView tvColor;
        RecyclerView colorRecycler;
        private HomeColorAdapter homeColorAdapter;
        TextView tvBlack;
        TextView rlLhtk;
        TextView lhgs;
        LinearLayout bottom;
        TextView zxtj;
        TextView zldq;
        TextView gjbx;
        TextView jldt;
        TextView kjxc;
        ImageView titleRightImg;
        ImageView titleBack;
        ImageView titleImg;
        TextView titleName;
        TextView titleRightText;
        TextView cxzs;
        CardView cvContactService;
        CardView cvWebPage;
        /**
         * The attaching activity, set in onAttach. buyYearColorIntent casts it to MainActivity in
         * order to start the browser.
         */
        Context context;
        LinearLayout llGg;
        TextView lookHistory;
        /**
         * Set in onCreateView and released in onDestroyView.
         */
        Unbinder unbinder;

        private HomeImageAdapter homeImageAdapter;
        /**
         * Menu button on the page; reqDataSuccess sets its icon together with the matching icon
         * inside the floating menu.
         */
        ImageView icDialogMenu;

/**
 * These are static, so the last ad results outlive any one instance and other code can read them.
 * getAdListSuccess fills them: code 17 goes to topAdBean and every other code goes to
 * middleAdBean.
 */
public static CommAdvertBean middleAdBean;
public static CommAdvertBean topAdBean;
private List<TextView> numberViews;
private List<TextView> wuxingViews;
/**
 * Next image page to request, starting at 1. reloadView resets it, and only a non-empty page
 * advances it. For example, after pages 1 and 2 both return items it is 3, so load-more asks for
 * page 3.
 */
private int pageNum = 1;
/**
 * Set in onResume and cleared in onStop; it is public so other code can read whether the home page
 * is showing.
 */
public boolean showTag = true;
/**
 * The last joined notice text. The marquee shows it and the ll_gg dialog reuses it.
 */
String tempString = "";
/**
 * Lets each share event post only one record. shareEvent clears it before posting and
 * getSubmitShareSuccess sets it again. Until that success arrives, further share events are
 * ignored.
 */
boolean start = true;
/**
 * Required by the base class; the argument is not used.
 */
@Override
public void setData(Object data) {

}


/**
 * Takes no arguments and sets no Bundle; all setup happens in initData and onResume.
 */
public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
        }

@Override
public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        }

/**
 * Builds the Dagger component from the app component and this view, then injects mPresenter, which
 * every request in this class goes through.
 */
@Override
public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
        }

@Override
public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
        }

/**
 * The floating menu, the number lists and both recyclers are built before any request is sent,
 * because the response callbacks write into them. The bottom publish dialog is created once here
 * and reused by the floating menu's publish item.
 */
@Override
public void initData(Bundle savedInstanceState) {
        titleName.setText("六合慈善");
        titleBack.setImageResource(R.mipmap.ic_home_search);
        titleRightImg.setImageResource(R.mipmap.ic_home_share);
        titleRightImg.setVisibility(View.VISIBLE);
        initHomeDialogView();
        initViewList();
        initColorRecycler();
        initImageRecycler();
        // Casts mContext to MainActivity, so the fragment must be hosted by that activity.
        bottomDialog = new BottomPublishDialog().showDialog((MainActivity) mContext);
        bottomDialog.setOnClickListener(new BottomPublishDialog.Interface() {
@Override
public void clickJldt() {
        Intent intent = new Intent(mContext, JlPublishActivity.class);
        startActivity(intent);
        }

@Override
public void clickFind() {
        Intent intent = new Intent(mContext, PublishActivity.class);
        startActivity(intent);
        }
        });
        // The banner and notices are fetched only here and in onRefresh, not on every resume.
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.getIndexGg(SPUtils.getInstance().getString("token"));
        }

/**
 * Reloads only when MainActivity.curIndex is 0, meaning home is the current tab. Click handlers
 * call this method directly after changing lotteryType to trigger the same reload. Clearing
 * mNeedJumpChatRoom stops a later chat-room status result from opening the chat list.
 */
@Override
public void onResume() {
        super.onResume();
        if (MainActivity.curIndex == 0) {
        showTag = true;
        reloadView();
        mNeedJumpChatRoom = false;
        }
        }

/**
 * Reloads draw, ads, colors and the first image page. If LiuheGalleryDetailActivity.isLoadHomeImg
 * is false, this one reload is skipped (only the draw polling restarts) and the flag is re-armed
 * to true, so the next resume reloads again. The message overview is requested either way.
 */
private void reloadView() {
        //每次显示Fragment都刷新接口
        if (LiuheGalleryDetailActivity.isLoadHomeImg) {
        SPUtils.getInstance().put("LOTTERYTYPE", AppConstants.lotteryType);
        // Highlights the tab and bottom selector for the current type before the data arrives.
        resetPlatform();
        mPresenter.getTopAdList();
        mPresenter.getMiddleAdList();
        mPresenter.lastLotteryRecord(this);
        mPresenter.getIndexColorData(SPUtils.getInstance().getString("token"));
        // Back to page 1 so that the response replaces the grid instead of appending to it.
        pageNum = 1;
        getImgData();
        } else {
        LiuheGalleryDetailActivity.isLoadHomeImg = true;
        // The draw polling stopped in onStop starts again.
        mPresenter.lastLotteryRecord(this);
        }
        // Runs on both branches; reqDataSuccess uses the result to set the menu icons.
        mPresenter.requestOverviewMessage();
        }

//获取首页imageList
private void getImgData() {
        // Pages hold ten items. pageNum is read here but advanced only on a non-empty reply, so
        // load-more after an empty page asks for the same page again.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("token", SPUtils.getInstance().getString("token"));
        paramMap.put("pageSize", 10);
        paramMap.put("pageNum", pageNum);
        mPresenter.getIndexImageData(paramMap);
        }

/**
 * The refresh layout wraps the grid: pulling down reloads the whole page and pulling up asks for
 * the next image page. Two vertical staggered columns let images of different heights pack
 * together. The empty view shows while the adapter has no items.
 */
private void initImageRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        imageRecycler.setLayoutManager(manager);
        homeImageAdapter = new HomeImageAdapter(R.layout.item_home_imge);
        imageRecycler.setAdapter(homeImageAdapter);
        homeImageAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, imageRecycler);
        homeImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
@Override
public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeImageBean.ListBean listBean = homeImageAdapter.getData().get(position);
        // Concatenating with an empty string turns the ids into the String extras that the detail
        // screen receives.
        String pictureId = listBean.getPictureId() + "";
        String pictureTypeId = listBean.getPictureTypeId() + "";
        String pictureName = listBean.getPictureName();
        Intent intent = new Intent(getActivity(), LiuheGalleryDetailActivity.class);
        intent.putExtra("pictureId", pictureId);
        intent.putExtra("pictureTypeId", pictureTypeId);
        intent.putExtra("pictureName", pictureName);
        startActivity(intent);
        }
        });
        }

/**
 * Horizontal strip of year/color entries. setHasFixedSize tells RecyclerView that item changes do
 * not resize the strip.
 */
private void initColorRecycler() {
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        colorRecycler.setHasFixedSize(true);
        homeColorAdapter = new HomeColorAdapter(getActivity(), R.layout.item_home_color);
        colorRecycler.setAdapter(homeColorAdapter);
        homeColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
@Override
public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeColorBean.ListBean listBean = homeColorAdapter.getData().get(position);
        // When isJump is 1, the entry's url only acts as a gate: if it is empty a message is
        // shown, otherwise buyYearColorIntent picks the address from year and color. Any other
        // isJump value opens the gallery filtered by year and color, with isRequest set to true.
        if (listBean.getIsJump() == 1) {
        if (TextUtils.isEmpty(listBean.getUrl())) {
        showMessage("url异常,请联系客服");
        return;
        } else {
        buyYearColorIntent(listBean);
        }

        } else {
        startActLiuheGallery(listBean.getYear() + "", listBean.getColor() + "", true);
        }
        }
        });
        }

/**
 * Maps years 2012 to 2019, and color 1 versus any other color, to a fixed address, then opens it
 * with a view intent. For example, year 2016 with color 2 takes the second address in the 2016
 * case.
 */
private void buyYearColorIntent(HomeColorBean.ListBean listBean) {
        // Every branch below overwrites this initial value, including default.
        String url = "http://host01.example";
        switch (listBean.getYear()) {
            case 2019:
                if (listBean.getColor() == 1) {
                    url = "http://host01.example";
                } else {
                    url = "http://host16.example";
                }
                break;
            case 2018:
                if (listBean.getColor() == 1) {
                    url = "http://host14.example";
                } else {
                    url = "http://host15.example";
                }
                break;
            case 2017:
                if (listBean.getColor() == 1) {
                    url = "http://host12.example";
                } else {
                    url = "http://host13.example";
                }
                break;
            case 2016:
                if (listBean.getColor() == 1) {
                    url = "http://host10.example";
                } else {
                    url = "http://host11.example";
                }
                break;
            case 2015:
                if (listBean.getColor() == 1) {
                    url = "http://host08.example";
                } else {
                    url = "http://host09.example";
                }
                break;
            case 2014:
                if (listBean.getColor() == 1) {
                    url = "http://host06.example";
                } else {
                    url = "http://host07.example";
                }
                break;
            case 2013:
                if (listBean.getColor() == 1) {
                    url = "http://host04.example";
                } else {
                    url = "http://host05.example";
                }
                break;
            case 2012:
                if (listBean.getColor() == 1) {
                    url = "http://host02.example";
                } else {
                    url = "http://host03.example";
                }
                break;
            // Covers any year outside 2012 to 2019, including later years.
            default:
                if (listBean.getColor() == 1) {
                    url = "http://host01.example";
                } else {
                    url = "http://host14.example";
                }
                break;
        }
        Intent intent = new Intent();
        // The intent names no package, so the system picks the handler; startActivity throws
        // ActivityNotFoundException when nothing can open the address.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        ((MainActivity) context).startActivity(intent);
    }

/**
 * Skips the blocking dialog while the refresh layout is already animating a pull-down or pull-up,
 * so only one indicator shows.
 */
@Override
public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
        DialogUtils.showDialogForLoading(getActivity());
        }

        }

/**
 * Ends whichever indicator showLoading left: the refresh animation, the load-more animation, or
 * otherwise the dialog. Exceptions are printed and swallowed so that hiding never throws to the
 * caller.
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
public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        }

@Override
public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        }

/**
 * Created fresh each time the floating menu is shown.
 */
private WindowManager.LayoutParams mNightViewParam;

private BottomPublishDialog bottomDialog;

@Override
public void killMyself() {

        }

/**
 * The last banner response; OnBannerClick reads the advert at the clicked index from it.
 */
private IndexBanner data;

/**
 * Builds image paths in advert order so that banner index i matches advert i in OnBannerClick. A
 * null advert list leaves the images empty. Each call reconfigures and restarts the banner, which
 * rotates every 3000 ms with a centered circle indicator.
 */
@Override
public void getIndexBannerSuccess(IndexBanner indexBanner) {
        data = indexBanner;
        List<String> images = new ArrayList<>();
        if (indexBanner.getAdvertList() != null) {
        for (int i = 0; i < indexBanner.getAdvertList().size(); i++) {
        images.add(indexBanner.getAdvertList().get(i).getImgPath());
        }
        }
        banner.setImageLoader(new ImageLoader() {
@Override
public void displayImage(Context context, Object mPath, ImageView imageView) {
        Glide.with(mContext)
        .load(mPath)
        .apply(new RequestOptions()
        .placeholder(R.mipmap.ic_placeholder)
        .error(R.mipmap.ic_error))
        .into(imageView);
        }
        });
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(images);
        banner.setOnBannerListener(this);
        banner.start();
        }


/**
 * Drops results for any type other than the current one, so a late reply for an earlier selection
 * cannot overwrite the screen. It fills the tabs using the type mapping, redraws the numbers and
 * stores next_period.
 */
@Override
public void success(LastLotteryRecordBean lastLotteryRecordBean) {
        if (lastLotteryRecordBean.getLotteryType() != AppConstants.lotteryType) return;
        period.setText(lastLotteryRecordBean.getPeriod() + "");
        next.setText(lastLotteryRecordBean.getTitle() + "");

//获取多个彩种开奖时间
        if (lastLotteryRecordBean.getLotteryButtonList() != null && lastLotteryRecordBean.getLotteryButtonList().size() > 0) {
        for (int i = 0; i < lastLotteryRecordBean.getLotteryButtonList().size(); i++) {
        LastLotteryRecordBean.LotteryButtonListBean lotteryButtonListBean = lastLotteryRecordBean.getLotteryButtonList().get(i);
        if (lotteryButtonListBean.getLotteryType() == 1) {
        time_title2.setText(lotteryButtonListBean.getName());
        time_tv2.setText(lotteryButtonListBean.getNextLotteryTime());
        } else if (lotteryButtonListBean.getLotteryType() == 2) {
        time_title1.setText(lotteryButtonListBean.getName());
        time_tv1.setText(lotteryButtonListBean.getNextLotteryTime());
        } else if (lotteryButtonListBean.getLotteryType() == 3) {
        time_title3.setText(lotteryButtonListBean.getName());
        time_tv3.setText(lotteryButtonListBean.getNextLotteryTime());
        } else if (lotteryButtonListBean.getLotteryType() == 4) {
        time_title4.setText(lotteryButtonListBean.getName());
        time_tv4.setText(lotteryButtonListBean.getNextLotteryTime());
        }
        }
        }
        refreshNumberView(lastLotteryRecordBean);
        // Example: period "123" stores 124. A period that is not a plain integer makes
        // Integer.parseInt throw NumberFormatException.
        SPUtils.getInstance().put("next_period", Integer.parseInt(lastLotteryRecordBean.getPeriod()) + 1);
        }

/**
 * Same updates as success, except that next_period is not stored.
 */
@Override
public void refresh(LastLotteryRecordBean lastLotteryRecordBean) {
        if (lastLotteryRecordBean.getLotteryType() != AppConstants.lotteryType) return;
        if (lastLotteryRecordBean.getLotteryButtonList() != null && lastLotteryRecordBean.getLotteryButtonList().size() > 0) {
        for (int i = 0; i < lastLotteryRecordBean.getLotteryButtonList().size(); i++) {
        LastLotteryRecordBean.LotteryButtonListBean lotteryButtonListBean = lastLotteryRecordBean.getLotteryButtonList().get(i);
        if (lotteryButtonListBean.getLotteryType() == 1) {
        time_title2.setText(lotteryButtonListBean.getName());
        time_tv2.setText(lotteryButtonListBean.getNextLotteryTime());
        } else if (lotteryButtonListBean.getLotteryType() == 2) {
        time_title1.setText(lotteryButtonListBean.getName());
        time_tv1.setText(lotteryButtonListBean.getNextLotteryTime());
        } else if (lotteryButtonListBean.getLotteryType() == 3) {
        time_title3.setText(lotteryButtonListBean.getName());
        time_tv3.setText(lotteryButtonListBean.getNextLotteryTime());
        } else if (lotteryButtonListBean.getLotteryType() == 4) {
        time_title4.setText(lotteryButtonListBean.getName());
        time_tv4.setText(lotteryButtonListBean.getNextLotteryTime());
        }
        }
        }
        refreshNumberView(lastLotteryRecordBean);
        }

@Override
public void getHomeColorSuccess(HomeColorBean homeColorBean) {
        // Replaces the whole strip with the list from the server.
        homeColorAdapter.setNewData(homeColorBean.getList());
        }

@Override
public void getHomeImageSuccess(HomeImageBean homeImageBean) {
        // A non-empty page replaces the list on page 1 and is appended after that, and only then
        // does pageNum advance. A null or empty response on page 1 replaces the list with an empty
        // one; on later pages the loaded list is kept.
        if (homeImageBean != null && homeImageBean.getList() != null && homeImageBean.getList().size() > 0) {
        if (pageNum == 1) {
        homeImageAdapter.setNewData(homeImageBean.getList());
        } else {
        homeImageAdapter.addData(homeImageBean.getList());
        }
        // Example: page 1 returns 10 items, so the list is replaced and pageNum becomes 2. Page 2
        // returns 4 items, which are appended, and pageNum becomes 3. Page 3 returns none, so
        // nothing changes and pageNum stays 3.
        pageNum++;
        } else if (pageNum == 1) {
        homeImageAdapter.setNewData(new ArrayList<HomeImageBean.ListBean>());
        }
        }

@Override
public void getAdListSuccess(CommAdvertBean commAdvertBean, int code) {
        if (code == 17) {
        topAdBean = commAdvertBean;
        } else {
        middleAdBean = commAdvertBean;
        }

        }

/**
 * The last share payload. shareEvent, onSmsClick and getSubmitShareSuccess read its id and
 * content, so they depend on getShareSuccess having set it first.
 */
NewShareBean newShareBean;

@Override
public void getShareSuccess(NewShareBean bean) {
        // The value is the same string as shareEvent's subscriber tag.
        AppConstants.shareType = "homeFragment";
        newShareBean = bean;
        ShareUtils.showShareDialog(getActivity(), bean, this);
        }

/**
 * Receives event bus posts tagged homeFragment and ignores the boolean. It sends a share record
 * with shareType 0 and channel ShareUtils.type.
 */
@Subscriber(tag = "homeFragment")
public void shareEvent(boolean share) {
        if(start){
        start=false;
        Map<String, Object> body = new HashMap<>();
        body.put("token", SPUtils.getInstance().getString("token"));
        body.put("shareRecordId", newShareBean.getShareRecordId());
        body.put("shareType", 0);
        body.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(body);
        }
        }

@Override
public void getSubmitShareSuccess() {
        start=true;
        // Channel 3 opens the SMS composer through smsto: with no recipient and the share content
        // as the body. ShareUtils.type is then reset to -1 so that the channel is not reused.
        if (ShareUtils.type == 3) {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:"));
        intent.putExtra("sms_body", newShareBean.getContent());
        startActivity(intent);
        }
        ShareUtils.type = -1;
        }

/**
 * Sends the same record as shareEvent, but with shareType 1 and without the start gate.
 * getSubmitShareSuccess then opens the composer if the channel is 3.
 */
@Override
public void onSmsClick() {
        Map<String, Object> body = new HashMap<>();
        body.put("token", SPUtils.getInstance().getString("token"));
        body.put("shareRecordId", newShareBean.getShareRecordId());
        body.put("shareType", 1);
        body.put("channelType", ShareUtils.type);
        mPresenter.getShareSuccess(body);

        }

//获取公告
@Override
public void getGgSuccess(GgBean ggBean) {
        // Joins the notices with three tabs between them; for example ["A","B"] gives "A\t\t\tB".
        // With a null list the old text stays on screen, but tempString is emptied, so the notice
        // dialog then shows nothing.
        tempString = "";
        if (ggBean.getNoticeList() != null) {
        for (int a = 0; a < ggBean.getNoticeList().size(); a++) {

        if (a == 0) {
        tempString = tempString + ggBean.getNoticeList().get(a);
        } else {
        tempString = tempString + "\t\t\t" + ggBean.getNoticeList().get(a);
        }

        }
        gg.setText(tempString);
        gg.setSelected(true);
        }

        }

/**
 * Stops at the first conversation with unread messages, then sets the page icon and the floating
 * menu's copy; both branches use the same resource. A null bean or list changes nothing.
 */
@Override
public void reqDataSuccess(ChatMessagesOverviewBean chatMessagesOverviewBean) {
        boolean isUnRead = false;
        List<ChatMessagesOverviewBean.MessageOverviewBean> lists = chatMessagesOverviewBean != null ? chatMessagesOverviewBean.getList() : null;
        if (lists != null) {
        for (ChatMessagesOverviewBean.MessageOverviewBean messageOverviewBean : lists) {
        if (messageOverviewBean.getNotReadCount() > 0) {
        isUnRead = true;
        break;
        }
        }

        if (isUnRead) {
        icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu);
        mNightView.findViewById(R.id.ic_dialog_menu).setBackgroundResource(R.mipmap.icon_home_menu);
        } else {
        icDialogMenu.setBackgroundResource(R.mipmap.icon_home_menu);
        mNightView.findViewById(R.id.ic_dialog_menu).setBackgroundResource(R.mipmap.icon_home_menu);
        }
        }
        }

@Override
public void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> dialogLotteryButtonListBeans) {
        // The switcher dialog opens only when at least one option arrived.
        if (dialogLotteryButtonListBeans != null && dialogLotteryButtonListBeans.size() > 0) {
        showChangeDialog(dialogLotteryButtonListBeans);
        } else {
        showMessage("获取开奖时间失败");
        }
        }

/**
 * One click handler for the page's views, dispatched by id. Every lottery-type case sets
 * AppConstants.lotteryType and calls onResume, so the reload happens only while
 * MainActivity.curIndex is 0.
 */
public void onViewClicked(View v) {
        switch (v.getId()) {
        case R.id.bwzx: {
        Intent intent = new Intent(getActivity(), FindBulkActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        break;
        }
        case R.id.cv_contact_service:
        launchActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
        break;
        case R.id.cv_web_page:
        mPresenter.getWebVersionUrl();
        break;
        case R.id.cxzs:
        launchActivity(new Intent(getActivity(), QueryToolsActivity.class));
        break;
        case R.id.fxsl: {
        Intent intent = new Intent(getActivity(), FindBulkActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        break;
        }
        case R.id.gjbx:
        launchActivity(new Intent(getActivity(), NativeToolChestsActivity.class));
        break;
        case R.id.ic_dialog_menu:
        try {
        isShow = false;
        // Shows the floating menu by adding the prepared view to the activity window as a
        // transparent application window that keeps the screen on. addView throws if the view is
        // already attached; the catch ignores that, so a second tap does not stack menus.
        mNightViewParam = new WindowManager.LayoutParams(
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        PixelFormat.TRANSPARENT);
        mWindowManager = getActivity().getWindowManager();
        mWindowManager.addView(mNightView, mNightViewParam);
        } catch (Exception e) {
        //悬浮菜单添加失败时忽略
        }
        break;
        case R.id.jldt: {
        Intent intent = new Intent(getActivity(), MasterCommunityActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
        break;
        }
        case R.id.kjxc:
        launchActivity(new Intent(getActivity(), LotteryVideoActivity.class));
        break;
        case R.id.lhgs: {
        Intent intent = new Intent(getActivity(), GuessDetailActivity.class);
        intent.putExtra("type", 8);
        startActivity(intent);
        break;
        }
        // Shows all notices in a centered dialog that cannot be cancelled; only the cancel and
        // message-list buttons close it.
        case R.id.ll_gg: {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gg, null, false);
        ((TextView) inflate.findViewById(R.id.tv_reason)).setText(tempString);
        DialogPlus.newDialog(getActivity())
        .setContentHolder(new ViewHolder(inflate))
        .setGravity(Gravity.CENTER)
        .setContentBackgroundResource(R.drawable.shape_dialog_quit)
        .setCancelable(false)
        .setOnClickListener(new OnClickListener() {
@Override
public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
        case R.id.dialog_cancel: {
        dialog.dismiss();
        break;
        }
        case R.id.msg_list: {
        Intent intent = new Intent(getActivity(), MessageListActivity.class);
        startActivity(intent);
        dialog.dismiss();
        break;
        }
        default:
        break;
        }
        }
        })
        .create()
        .show();
        break;
        }
        // The draw row and the history link open the same history screen.
        case R.id.ll_lottery:
        launchActivity(new Intent(getActivity(), LotteryHistoryActivity.class));
        break;
        case R.id.look_history:
        launchActivity(new Intent(getActivity(), LotteryHistoryActivity.class));
        break;
        case R.id.lts:
        // Chat requires a stored token; without one, the login screen opens instead.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
        ChatPartActivity.launch(mContext);
        }
        break;
        // rl_lhtk and title_back both open the gallery with color 1 and differ only in the
        // isRequest value.
        case R.id.rl_lhtk:
        startActLiuheGallery(null, "1", true);
        break;
        // Each tab id shares its case with its bottom selector; for example time_ll1 and
        // tvBottomAo both select type 2.
        case R.id.time_ll1:
        case R.id.tvBottomAo:
        AppConstants.lotteryType = 2;
        onResume();
        break;
        case R.id.time_ll2:
        case R.id.tvBottomGang:
        AppConstants.lotteryType = 1;
        onResume();
        break;
        case R.id.time_ll3:
        case R.id.tvBottomTai:
        AppConstants.lotteryType = 3;
        onResume();
        break;
        case R.id.time_ll4:
        case R.id.tvBottomXin:
        AppConstants.lotteryType = 4;
        onResume();
        break;
        case R.id.title_back:
        startActLiuheGallery(null, "1", false);
        break;
        // Asks for share content using the push registration id; the reply arrives in
        // getShareSuccess.
        case R.id.title_right_img: {
        AppConstants.shareType = "homeFragment";
        Map<String, Object> body = new HashMap<>();
        body.put("jpushId", JPushInterface.getRegistrationID(getActivity()));
        body.put("type", 0);
        body.put("token", SPUtils.getInstance().getString("token"));
        mPresenter.getShare(body);
        break;
        }
        case R.id.zldq:
        launchActivity(new Intent(getActivity(), OfResourcesActivity.class));
        break;
        case R.id.zxtj:
        launchActivity(new Intent(getActivity(), NativeStatisticalInformationActivity.class));
        break;
        default:
        break;
        }
        }

    /**
     * Null until the menu is first shown; the catch in removeView also covers calls made before
     * then.
     */
    private WindowManager mWindowManager = null;
    /**
     * Inflated once in initHomeDialogView, then added to or removed from the window each time the
     * menu is shown or hidden.
     */
    private View mNightView = null;
    /**
     * The last chat-room state; getChatListSuccess and refreshChatRoomStatus read its enter
     * status, where 1 allows entry.
     */
    private UserSppechStateBean mStateBean;
    boolean isShow = true;
    /**
     * Each menu item removes the menu window before acting. The menu icon and the background
     * container only close it. Publish requires a token and otherwise toggles the bottom publish
     * dialog.
     */
    private void initHomeDialogView() {
        mNightView = LayoutInflater.from(getActivity()).inflate(R.layout.home_menu_view, null);

        View v = mNightView.findViewById(R.id.layout_kefu);
        v.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        removeView();

        launchActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
        }
        });
        mNightView.findViewById(R.id.layout_chat).setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        removeView();
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
        launchActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
        ChatPartActivity.launch(mContext);
        }
        }
        });
        mNightView.findViewById(R.id.layout_web).setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        removeView();
        mPresenter.getWebVersionUrl();
        }
        });
        mNightView.findViewById(R.id.layout_publish).setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        removeView();
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        } else {
        if (bottomDialog.isShowing()) {
        bottomDialog.dismiss();
        } else {
        bottomDialog.isShow();
        }
        }
        }
        });
        mNightView.findViewById(R.id.ic_dialog_menu).setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        removeView();
        }
        });
        mNightView.findViewById(R.id.rl_contain_home).setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        removeView();
        }
        });
        }

/**
 * Exceptions are ignored so this can run while the menu is not attached, as it does from
 * onDestroyView and from every menu click.
 */
private void removeView() {
        try {
        mWindowManager.removeView(mNightView);
        } catch (Exception e) {

        }
        }

/**
 * year is added only when it is non-null. color decides both the color extra and isRequest, so a
 * null color sends neither of them.
 */
private void startActLiuheGallery(String year, String color, boolean isIntent) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LiuheGalleryActivity.class);
        if (year != null) {
        intent.putExtra("year", year);
        }
        if (color != null) {
        intent.putExtra("color", color);
        }
        if (color != null) {
        intent.putExtra("isRequest", isIntent);
        }
        startActivity(intent);
        }

/**
 * Order must match the layout, because refreshNumberView pairs index i in both lists.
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
 * The index must match the image order built in getIndexBannerSuccess. The advert's name, url,
 * isToBet and gameCode are passed to Utils.getLoadIntentUrl, which opens it.
 */
@Override
public void OnBannerClick(int i) {
        String title = data.getAdvertList().get(i).getName();
        String imageUrl = data.getAdvertList().get(i).getUrl();
        String isToBet = data.getAdvertList().get(i).getIsToBet();
        String gameCode = data.getAdvertList().get(i).getGameCode();
        Utils.getLoadIntentUrl(getActivity(), isToBet, gameCode, title, imageUrl);
        }

/**
 * Requests the page at pageNum; the grid appends only if that page has items.
 */
@Override
public void onLoadMore(RefreshLayout refreshLayout) {
        getImgData();
        }

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views after the base class has inflated the layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
        }

@Override
public void onDestroyView() {
        // The floating menu lives in the activity window, not in this view, so it is detached
        // before the view goes away.
        removeView();
        super.onDestroyView();
        unbinder.unbind();
        }

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the UMeng share library so its share flows can complete.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        }

@Override
public void onStop() {
        super.onStop();
        // onResume sets it back to true.
        showTag = false;
        }

/**
 * Runs the same reload as onResume, only while home is the current tab, and also fetches the
 * banner and notices again, which a resume does not.
 */
@Override
public void onRefresh(RefreshLayout refreshLayout) {

        onResume();
        mPresenter.getIndexBanner(SPUtils.getInstance().getString("token"));
        mPresenter.getIndexGg(SPUtils.getInstance().getString("token"));
        }

@Override
public void getWebVersionUrlSuccess(WebVersionBean webVersionBean) {
        // An empty address does nothing; otherwise the H5 address opens with a view intent.
        String url = webVersionBean.getH5Url();
        if (TextUtils.isEmpty(url)) {
        return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
        }

/**
 * Cleared in onResume; refreshChatRoomStatus goes on to the chat list only while this is true.
 */
private boolean mNeedJumpChatRoom;
private boolean mIsAddedView;
//获取聊天室状态
@Override
public void getChatRoomStatusSuccess(UserSppechStateBean bean) {
        // Stored first so that refreshChatRoomStatus and a later getChatListSuccess both see the
        // new status.
        this.mStateBean = bean;
        refreshChatRoomStatus();
        }

//获取聊天列表
@Override
public void getChatListSuccess(ChatRoomListBean chatRoomListBean) {
        // Entry is refused when a status is known and is not 1; with no status yet, the dialog
        // opens. Only the first room's name is shown, so the list needs at least one entry.
        if (mStateBean != null && mStateBean.getChatEnterStatus() != 1) {
        ToastUtils.showMessage(mContext, "你已被管理员禁止登录聊天室");
        return;
        }
        DialogPlus dialog = null;
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_chat_list, null, false);
        ((TextView) inflate.findViewById(R.id.chat)).setText(chatRoomListBean.getList().get(0).getName());
        dialog = DialogPlus.newDialog(getActivity())
        .setContentHolder(new ViewHolder(inflate))
        .setGravity(Gravity.CENTER)
        .setContentBackgroundResource(R.drawable.shape_dialog_quit)
        .setCancelable(false)
        .setOnClickListener(new OnClickListener() {
@Override
public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
        case R.id.chat: {
        ChatPartActivity.launch(mContext);
        dialog.dismiss();
        break;
        }
        case R.id.close: {
        dialog.dismiss();
        break;
        }
        default:
        break;
        }
        }
        })
        .create();
        dialog.show();
        }

private void refreshChatRoomStatus() {
        // Defaults to 1 when no status is known, which allows entry.
        int status = 1;
        if (mStateBean != null) {
        status = mStateBean.getChatEnterStatus();
        int line_color = getResources().getColor(R.color.line_color);
        int write = getResources().getColor(R.color.white);
        lts_text.setBackgroundColor(status == 1 ? write : line_color);
        }

        // Status 0 with a pending jump shows the ban message, and status 1 with a pending jump
        // fetches the chat list. Any other status does neither.
        if (mNeedJumpChatRoom && status == 0) {
        showMessage("你已被管理员禁止登录聊天室");
        }

        if (status == 1 && mNeedJumpChatRoom) {
        mPresenter.getChatList(SPUtils.getInstance().getString("token"));
        }
        }

/**
 * Draws up to seven balls. Entry i of numberList sets the ball text, a shengxiao/wuxing label with
 * "-" for an empty part, and a background by color: 1, 2 and 3 each have their own image, and
 * others are grey. Slots past the list show originalDataList text or blank, with a grey ball and
 * no label. Example: 5 numbers and 7 raw strings fill balls 1-5 from numberList and balls 6-7 from
 * raw strings 6 and 7.
 */
private void refreshNumberView(LastLotteryRecordBean bean) {

        period.setText(bean.getPeriod() + "");
        next.setText(bean.getTitle() + "");

        if (bean.getNumberList() != null) {
        List<LastLotteryRecordBean.NumberListBean> numberList = bean.getNumberList();
        // A list longer than seven entries fails this check, and the ball area keeps its earlier
        // content.
        if (numberViews.size() >= numberList.size() && wuxingViews.size() >= numberList.size()) {
        for (int i = 0; i < 7; i++) {
        if (i < numberList.size()) {
        numberViews.get(i).setText(numberList.get(i).getNumber());
        String wuxing = TextUtils.isEmpty(numberList.get(i).getWuXing()) ? "-" : numberList.get(i).getWuXing();
        String shengxiao = TextUtils.isEmpty(numberList.get(i).getShengXiao()) ? "-" : numberList.get(i).getShengXiao();
        wuxingViews.get(i).setText(shengxiao + "/" + wuxing);

        int color = numberList.get(i).getColor();
        switch (color) {
        case 1:
        numberViews.get(i).setBackgroundResource(R.mipmap.bg1);
        break;
        case 2:
        numberViews.get(i).setBackgroundResource(R.mipmap.bg2);
        break;
        case 3:
        numberViews.get(i).setBackgroundResource(R.mipmap.bg3);
        break;
        default:
        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
        break;
        }

        } else {

        if (i < bean.getOriginalDataList().size()) {
        numberViews.get(i).setText(bean.getOriginalDataList().get(i));
        } else {
        numberViews.get(i).setText("");
        }

        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
        wuxingViews.get(i).setText("");
        }
        }
        }
        } else {
        // With no numberList, raw strings fill the balls in order, and the labels keep their
        // earlier text.
        for (int i = 0; i < bean.getOriginalDataList().size(); i++) {
        numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
        numberViews.get(i).setText(bean.getOriginalDataList().get(i));
        }
        }

        }

/**
 * An unknown type highlights nothing and leaves the earlier highlight in place, because resetLL is
 * not called.
 */
private void resetPlatform() {
        if (AppConstants.lotteryType == 1) {
        setLL2();
        } else if (AppConstants.lotteryType == 2) {
        setLL1();
        } else if (AppConstants.lotteryType == 3) {
        setLL3();
        } else if (AppConstants.lotteryType == 4) {
        setLL4();
        }

        }

/**
 * Each setLL method clears all four tabs through resetLL before highlighting one, so one tab and
 * one bottom selector end up selected.
 */
private void setLL1() {
        resetLL();
        time_ll1.setBackgroundResource(R.drawable.shape_theme_top_2dp);
        time_title1.setTextColor(Color.WHITE);
        time_tv1.setTextColor(Color.WHITE);
        tvBottomAo.setSelected(true);
        }

private void setLL2() {
        resetLL();
        time_ll2.setBackgroundResource(R.drawable.shape_theme_top_2dp);
        time_title2.setTextColor(Color.WHITE);
        time_tv2.setTextColor(Color.WHITE);
        tvBottomGang.setSelected(true);
        }

private void setLL3() {
        resetLL();
        time_ll3.setBackgroundResource(R.drawable.shape_theme_top_2dp);
        time_title3.setTextColor(Color.WHITE);
        time_tv3.setTextColor(Color.WHITE);
        tvBottomTai.setSelected(true);
        }

private void setLL4() {
        resetLL();
        time_ll4.setBackgroundResource(R.drawable.shape_theme_top_2dp);
        time_title4.setTextColor(Color.WHITE);
        time_tv4.setTextColor(Color.WHITE);
        tvBottomXin.setSelected(true);
        }

/**
 * Returns all four tabs to white backgrounds, grey times and dark titles, and unselects every
 * bottom selector.
 */
private void resetLL() {
        time_ll1.setBackgroundResource(R.drawable.shape_white_top_2dp);
        time_ll2.setBackgroundResource(R.drawable.shape_white_top_2dp);
        time_ll3.setBackgroundResource(R.drawable.shape_white_top_2dp);
        time_ll4.setBackgroundResource(R.drawable.shape_white_top_2dp);

        time_tv1.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        time_tv2.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        time_tv3.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        time_tv4.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        time_title1.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        time_title2.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        time_title3.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        time_title4.setTextColor(mContext.getResources().getColor(R.color.color_222222));

        tvBottomAo.setSelected(false);
        tvBottomGang.setSelected(false);
        tvBottomTai.setSelected(false);
        tvBottomXin.setSelected(false);
        }

/**
 * Builds a three-slot switcher. Unlike the tab strip, type 1 fills slot 1 and type 2 fills slot 2,
 * and types above 3 are not shown. The current type's slot gets the selected background. Choosing
 * a slot sets lotteryType, reloads through onResume and closes the dialog.
 */
private void showChangeDialog(List<DialogLotteryButtonListBean> list) {
        final Dialog dia = new Dialog(getActivity(), R.style.edit_AlertDialog_style);
        dia.setContentView(R.layout.dialog_home_change);
        LinearLayout ll1 = dia.findViewById(R.id.ll1);
        LinearLayout ll2 = dia.findViewById(R.id.ll2);
        LinearLayout ll3 = dia.findViewById(R.id.ll3);

        TextView tv1 = dia.findViewById(R.id.tv1);
        TextView tv2 = dia.findViewById(R.id.tv2);
        TextView tv3 = dia.findViewById(R.id.tv3);

        TextView title1 = dia.findViewById(R.id.title1);
        TextView title2 = dia.findViewById(R.id.title2);
        TextView title3 = dia.findViewById(R.id.title3);

        for (int i = 0; i < list.size(); i++) {
        if (list.get(i).getLotteryType() == 1) {
        title1.setText(list.get(i).getName());
        tv1.setText("下期开奖时间\n" + list.get(i).getNextLotteryTime());
        } else if (list.get(i).getLotteryType() == 2) {
        title2.setText(list.get(i).getName());
        tv2.setText("下期开奖时间\n" + list.get(i).getNextLotteryTime());
        } else if (list.get(i).getLotteryType() == 3) {
        title3.setText(list.get(i).getName());
        tv3.setText("下期开奖时间\n" + list.get(i).getNextLotteryTime());
        }
        }

        if (AppConstants.lotteryType == 1) {
        ll1.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
        title1.setTextColor(Color.WHITE);
        tv1.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 2) {
        ll2.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
        title2.setTextColor(Color.WHITE);
        tv2.setTextColor(Color.WHITE);
        } else if (AppConstants.lotteryType == 3) {
        ll3.setBackgroundResource(R.mipmap.home_dialog_lottery_select_1);
        title3.setTextColor(Color.WHITE);
        tv3.setTextColor(Color.WHITE);
        }
        dia.setCanceledOnTouchOutside(true);
        Window w = dia.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // Zero offsets leave the dialog at its gravity position.
        lp.x = 0;
        lp.y = 0;
        dia.onWindowAttributesChanged(lp);


        ll1.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        AppConstants.lotteryType = 1;
        onResume();
        dia.dismiss();
        }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        AppConstants.lotteryType = 2;
        onResume();
        dia.dismiss();
        }
        });

        ll3.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        AppConstants.lotteryType = 3;
        onResume();
        dia.dismiss();
        }
        });
        dia.show();
        }

}
