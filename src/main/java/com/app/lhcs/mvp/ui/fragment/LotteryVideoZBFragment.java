/*
 * Shows the latest draw for one lottery type: the period and title, seven numbers with their
 * attribute labels and colour backgrounds, a recommended list, a grid of recorded videos and an
 * optional live video in an AgentWeb view. sendData asks the presenter for the last draw record
 * and for the video list. The presenter answers through success or refresh, which fill the draw
 * area and turn the live video on or off, and through listLotteryVideoSuccess, which fills the
 * grid. The showTag flag is shared by onResume, onPause, onDestroyView, setUserVisibleHint and
 * sendData, and it decides whether a resume sends a new request. initViewList and initRecycler
 * must run before any presenter callback, since the callbacks write through the lists and adapters
 * they create.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.di.component.DaggerLotteryVideoZBComponent;
import com.app.lhcs.mvp.contract.LotteryVideoZBContract;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.app.lhcs.mvp.presenter.LotteryVideoZBPresenter;
import com.app.lhcs.mvp.ui.activity.LotteryHistoryActivity;
import com.app.lhcs.mvp.ui.activity.LotteryVideoRecordActivity;
import com.app.lhcs.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.app.lhcs.mvp.ui.adapter.LotteryVideoAdapter;
import com.app.lhcs.mvp.ui.adapter.LotteryVideoRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only pull-to-refresh is handled here, and it reloads both the draw record and the video grid,
 * with no load-more.
 */
public class LotteryVideoZBFragment extends BaseFragment<LotteryVideoZBPresenter> implements LotteryVideoZBContract.View ,OnRefreshListener {

    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;
    @BindView(R.id.lotteryViedeoRecycler)
    RecyclerView lotteryViedeoRecycler;
    @BindView(R.id.rlKJJL)
    RelativeLayout rlKJJL;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.next)
    TextView next;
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
    @BindView(R.id.tvCoverZB)
    TextView tvCoverZB;
    @BindView(R.id.tvGDKJHF)
    TextView tvGDKJHF;
    @BindView(R.id.btTouZhu)
    Button btTouZhu;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llVideoRecord)
    LinearLayout llVideoRecord;
    @BindView(R.id.ll_Video)
    LinearLayout ll_Video;
    /**
     * Mirrors the last value given to setUserVisibleHint.
     */
    public boolean status;

    @BindView(R.id.linear)
    LinearLayout linear;

    TextView history;
    ImageView jiahao;
    LinearLayout ll;


    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Refreshed by every success or refresh callback, but showWebView reads it only when it
     * creates the web view, so an already visible live view keeps its first URL.
     */
    String videoUrl;
    private LotteryVideoAdapter lotteryVideoAdapter;


    /**
     * Always seven entries in initViewList order, and index i here matches index i in wuxingViews
     * and in the draw's number list.
     */
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;
    String nextLotteryTime;

    public static LotteryVideoZBFragment newInstance() {
        LotteryVideoZBFragment fragment = new LotteryVideoZBFragment();
        return fragment;
    }

    @BindView(R.id.ll_main_content)
    LinearLayout llMainContent;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoZBComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_zb, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Prefers the saved argument and falls back to the current field, the same rule the child
        // fragment uses.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        // Starting hidden makes the first setVideo(1) see GONE and create the web view, while
        // setVideo(0) does nothing until the area has been shown.
        ll_Video.setVisibility(View.GONE);
        initViewList();
        initRecycler();
        // Type 3 alone gets an alternative background on the betting button.
        if (getType() == 3) {
            btTouZhu.setBackgroundResource(R.mipmap.detail_tuozhi_rukuo_c);
        }
    }

    @Override
    public void setData(Object data) {

    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
    @Override
    public void showMessage(@NonNull String message) {
        // Closes an active pull-to-refresh so that a message arriving during a refresh also stops
        // the indicator.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onResume() {
        Log.i("LoZB","dadada+onResume"+getType());
        if(mAgentWeb !=null){
            //这是一个小细节(例如是否会终止 H5的定时器或者视频播放)
            mAgentWeb.getWebLifeCycle().onResume();
        }
        // showTag is false only after a pause, after a destroyed view, or after a visibility hint
        // arrived before injection, so the first resume after creation sends no request of its
        // own.
        if(!showTag){

           sendData();
        }
        super.onResume();
    }



    /**
     * Builds a new AgentWeb inside ll_Video that fills it (-1 is MATCH_PARENT), then loads
     * videoUrl. It replaces mAgentWeb without tearing down an earlier one, which is why setVideo
     * calls it only when the video area was hidden.
     */
    public void showWebView(){
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_Video, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .createAgentWeb()
                .ready()
                .go(videoUrl);

    }
    /**
     * Starts true, and sendData sets it true again each time it runs.
     */
    public boolean showTag = true;
    @Override
    public void onDestroyView() {
        // Makes a later onResume on a recreated view fetch the data again.
        showTag = false;
        if(mAgentWeb !=null){
            //这是一个小细节(例如是否会终止 H5的定时器或者视频播放)
            mAgentWeb.getWebLifeCycle().onDestroy();

        }

        super.onDestroyView();
    }


    /**
     * Draw history, recorded video list and betting are the three clickable views.
     */
    @OnClick({R.id.btTouZhu, R.id.rlKJJL,R.id.tvGDKJHF})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlKJJL:
                Intent intent = new Intent(getActivity(), LotteryHistoryActivity.class);
                intent.putExtra("lotteryType",getType());
                launchActivity(intent);
                break;
            case R.id.tvGDKJHF:
                Intent intent1 = new Intent(getContext(), LotteryVideoRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.btTouZhu:

                // An empty or missing token opens the login dialog instead of requesting the
                // betting page.
                String token = SPUtils.getInstance().getString("token");
                if (TextUtils.isEmpty(token)) {
                    loginDialog = new LoginDialog().showDialog(getActivity());
                } else {
                    String token2 = SPUtils.getInstance().getString("token");
                    Map map = new HashMap();
                    map.put("token", token2);
                    map.put("gameCode", "CAIPIAO");
                    // The lottery id comes from this fragment's type through Utils.getLotteryid,
                    // and it goes to the open-URL endpoint together with the token and the fixed
                    // game code.
                    map.put("lotteryId", Utils.getLotteryid(getType()));
                    Utils.requestH5Url2(getActivity(), map, ApiConstants.APP_DOMAIN + "app/game/open/url");
                }

                break;
        }
    }

    private LoginDialog loginDialog;
    @Override
    public void success(LastLotteryRecordBean obj) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        nextLotteryTime = obj.getNextLotteryTime();
        videoUrl = obj.getVideoUrl();
        // Concatenating with an empty string turns any value, including null, into text, so a
        // missing period shows as "null".
        period.setText(obj.getPeriod() + "");
        next.setText(obj.getTitle() + "");
        lotteryVideoAdapter.setNewData(obj.getRecommendList());
        refreshNumberView(obj);
        setVideo(obj.getDisplay());
    }

    @Override
    public void refresh(LastLotteryRecordBean obj) {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
        if(obj==null){
           return;
        }
        nextLotteryTime = obj.getNextLotteryTime();
        videoUrl = obj.getVideoUrl();
        period.setText(obj.getPeriod() + "");
        next.setText(obj.getTitle() + "");
        // The recommended list is filled only while the adapter is empty, so repeated refreshes
        // keep the rows already shown.
        if(lotteryVideoAdapter.getData()==null || lotteryVideoAdapter.getData().size()==0)
            lotteryVideoAdapter.setNewData(obj.getRecommendList());
        refreshNumberView(obj);
        setVideo(obj.getDisplay());
        refreshNumberView(obj);
    }

    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> data, boolean isLoadMore) {
        if (!isLoadMore) {
            if (data != null && data.size() > 0) {
                lotteryVideoRecordAdapter.setNewData(data);
            }
        }
    }


    /**
     * Sets up two lists: a vertical linear list for the recommended rows and a two-column
     * staggered grid for recorded videos, each with the same empty layout.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        lotteryVideoAdapter = new LotteryVideoAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        // Declares that item changes do not resize the RecyclerView itself, so updates skip a full
        // relayout of the parent.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(lotteryVideoAdapter);
        lotteryVideoAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);



        StaggeredGridLayoutManager mLayoutManage = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lotteryViedeoRecycler.setLayoutManager(mLayoutManage);
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record);
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);
        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看录播视频
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                intent.putExtra("type", getType());
                intent.putExtra("lotteryVideoId",lotteryVideoRecordAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

    }

    /**
     * Writes each draw number into the matching position of numberViews and wuxingViews. If the
     * draw has more numbers than either list holds, which is seven, nothing is updated. For
     * example, eight numbers leave the views untouched, while five update only the first five
     * positions. The label is "shengxiao/wuxing" with "-" for a blank part, so a blank wuxing
     * gives "X/-". Colours 1 to 3 choose bg1 to bg3, and any other colour leaves the previous
     * background.
     */
    private void refreshNumberView(LastLotteryRecordBean obj) {
        List<LastLotteryRecordBean.NumberListBean> bean = obj.getNumberList();

        if (numberViews.size() < bean.size() || wuxingViews.size() < bean.size()) {
            return;
        }
        for (int i = 0; i < bean.size(); i++) {
            numberViews.get(i).setText(bean.get(i).getNumber());
            // The "-" initial values are overwritten in both branches below, so only the isEmpty
            // checks decide the text.
            String w = "-";
            if(TextUtils.isEmpty(bean.get(i).getWuXing())){
             w ="-";
            }else{
                w = bean.get(i).getWuXing();
            }
            String s = "-";
            if(TextUtils.isEmpty(bean.get(i).getShengXiao())){
                s ="-";
            }else{
                s = bean.get(i).getShengXiao();
            }
            wuxingViews.get(i).setText(s + "/" + w);
            switch (bean.get(i).getColor()) {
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

    /**
     * Must run after view binding and before the first refreshNumberView, which would otherwise
     * find the lists unset.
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
     * 设置直播视频显示
     *
     * @param display 1 时展示直播视频
     */
    private void setVideo(int display) {
        //直播状态
        if (display == 1) {
            // Acts only on a change from hidden to shown, so repeated display == 1 responses do
            // not create a second web view.
            if(ll_Video.getVisibility() == View.GONE){
                ll_Video.setVisibility(View.VISIBLE);
                showWebView();
                setMarginValue();
            }
        }else{
           // Hiding destroys the existing web view and removes the video area's top margin.
           if( ll_Video.getVisibility() == View.VISIBLE) {
               ll_Video.setVisibility(View.GONE);
               if (mAgentWeb != null) {
                   mAgentWeb.getWebLifeCycle().onDestroy();
                   ll_Video.removeAllViews();
                   mAgentWeb = null;
               }
               // Casting requires llMainContent's parent to be a FrameLayout, the same assumption
               // setMarginValue makes.
               FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llMainContent.getLayoutParams();
               params.setMargins(0, 0, 0, 0);
               llMainContent.setLayoutParams(params);
           }
        }
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
        } else if (getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
        }
    }
    /**
     * Moves llMainContent down by 220dp, converted to pixels, to leave room for the visible video
     * area. It does nothing while the video is hidden.
     */
    public void setMarginValue(){
        //设置直播视频高度
        if(ll_Video.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)llMainContent .getLayoutParams();
            params.setMargins(0,Utils.getPixelByDp(getActivity(),220f),0,0);
            llMainContent.setLayoutParams(params);

        }

    }


    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh repeats both requests, and the refresh indicator is closed in success,
        // refresh or showMessage.
        sendData();
    }
    @Override
    public void onPause(){
        // Clearing the flag makes the next onResume send a new request.
        showTag = false;
        if(mAgentWeb !=null){
            //这是一个小细节(例如是否会终止 H5的定时器或者视频播放)
            mAgentWeb.getWebLifeCycle().onPause();

        }
        super.onPause();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("LoZB","dadada+setUserVisibleHint"+getType());
        if (isVisibleToUser) {
            status = true;
            if(mPresenter !=null){
                sendData();
            }else{
                showTag = false;
            }
            Log.i("LoZB","dadada+Visibl"+getType());
        }else{
            status = false;
        }
    }
    boolean flag;
    /**
     * Injects a script that hides parts of the page after a page finishes loading, and leaves
     * page-start and error handling to the default behaviour.
     */
    private WebViewClient mWebViewClient = new WebViewClient(){
        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {

        }


        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onPageFinished(WebView webView, String url) {

            super.onPageFinished(webView, url);
            // maxNum counts injections across the whole fragment. Values 0, 1 and 2 let the script
            // run and are then raised, so three finished pages are processed and every later one
            // returns early, including pages loaded in a web view recreated by setVideo.
            if (maxNum < 3) {
                maxNum++;
            } else {
                return;
            }
            // Defines hideOther, which hides the first element of each listed class name and then
            // sets the location hash. Because it indexes [0], it works only when each class is
            // present on the page.
            mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideOther() {" +
                    "document.getElementsByClassName('head')[0].style.display='none';" +
                    "document.getElementsByClassName('bar')[0].style.display='none';" +
                    "document.getElementsByClassName('tab')[0].style.display='none';" +
                    "document.getElementsByClassName('open-notice')[0].style.display='none';" +
                    "document.getElementsByClassName('search-bar')[0].style.visibility='hidden';" +
                    "document.getElementsByClassName('video-list')[0].style.display='none';" +
                    "document.getElementsByClassName('app-footer')[0].style.display='none';" +
                    "window.location.hash='#openLive'" +
                    "}");
                    // Calls the function that was just defined, so the definition must be loaded
                    // before this call.
                    mAgentWeb.getJsAccessEntrace().quickCallJs("hideOther");
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            super.onReceivedError(view, request, error);
        }
    };
    int maxNum = 0;
    /**
     * Null until setVideo first shows the video, and set back to null when the video is hidden,
     * which is why each lifecycle hook checks it first.
     */
    public AgentWeb mAgentWeb;
    private void sendData() {
        // Setting the flag before the requests keeps an immediately following onResume from
        // sending a duplicate request.
        showTag = true;
        // The last-record request receives the fragment itself as well as the type, and the video
        // list is always requested as a first page, with false.
        mPresenter.lastLotteryRecord(this, getType());
        Map map = new HashMap();
        map.put("lotteryType", getType());
        mPresenter.listLotteryVideo(map,false);
    }




}
