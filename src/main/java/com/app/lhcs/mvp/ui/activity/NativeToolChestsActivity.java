/*
 * Shows a screen with a two-column article list, an advert banner, and a row of entries that each
 * open another activity. initData sets up the list and its pull-to-refresh and load-more gestures.
 * It also starts an OkHttp request for banner adverts and asks the presenter for a first page,
 * which comes back through getDataSuccess. The presenter also calls showLoading and hideLoading,
 * which choose between the refresh layout's own indicators and a dialog. The banner response
 * arrives on an OkHttp worker thread and is parsed on the UI thread. The parsed adverts fill the
 * banner, and the stored commAdvertBean lets OnBannerClick find the link for a tapped position.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerNativeToolChestComponent;
import com.app.lhcs.mvp.contract.ToolChestsContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.presenter.ToolChestsPresenter;
import com.app.lhcs.mvp.ui.adapter.OfResourcesListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class NativeToolChestsActivity extends BaseActivity<ToolChestsPresenter> implements ToolChestsContract.View, OnBannerListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title_back)
    ImageView titleBack;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.lianren)
    LinearLayout lianren;
    @BindView(R.id.riqi)
    LinearLayout riqi;
    @BindView(R.id.xuanji)
    LinearLayout xuanji;
    @BindView(R.id.tianji)
    LinearLayout tianji;
    @BindView(R.id.yao)
    LinearLayout yao;
    @BindView(R.id.zhuangpan)
    LinearLayout zhuangpan;
    @BindView(R.id.zhushou)
    LinearLayout zhushou;
    @BindView(R.id.kapai)
    LinearLayout kapai;
    @BindView(R.id.luck)
    LinearLayout luck;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rlBanner)
    RelativeLayout rlBanner;
    @BindView(R.id.data)
    ImageView data;

    /**
     * Last parsed advert response; OnBannerClick reads it to turn a banner position into a url and
     * a name.
     */
    private CommAdvertBean commAdvertBean;
    /**
     * Created in initRecycler, so getDataSuccess relies on initRecycler having run before any page
     * arrives.
     */
    private OfResourcesListAdapter ofResourcesListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler to views with the listed
        // ids.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNativeToolChestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; it must contain every id used by the @BindView fields.
        return R.layout.native_tool_chests_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecycler runs before the presenter request because getDataSuccess writes to the
        // adapter created there.
        initRecycler();
        getBanner();
        // Passing true asks for a page that replaces the list contents, as getDataSuccess shows.
        mPresenter.getArticleSearch2(true);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this); //刷新
        refreshLayout.setOnLoadMoreListener(this);

        // Two vertical columns; a staggered grid lets items of different heights pack without
        // gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(staggeredGridLayoutManager);
        ofResourcesListAdapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
        recycler.setAdapter(ofResourcesListAdapter);
        // The empty view shows while the adapter holds no items, for example before the first page
        // arrives or when the first page is empty.
        ofResourcesListAdapter.setEmptyView(R.layout.null_view2,recycler);
        ofResourcesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter data directly. The intent carries type 12, the
                // article id and the editable flag to ArticleDetailsActivity.
                ArticleSearchBean.ListBean t = ofResourcesListAdapter.getData().get(position);
                Intent intent = new Intent(NativeToolChestsActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("type",12);
                intent.putExtra("articleId",t.getArticleId());
                intent.putExtra("editable", t.getEditable());
                startActivity(intent);
            }
        });
    }

    /**
     * Every listed id has its own case: title_back closes the screen, and each other id starts a
     * different activity through launchActivity.
     */
    @OnClick({R.id.title_back,R.id.lianren, R.id.riqi, R.id.xuanji, R.id.tianji,R.id.yao,R.id.zhuangpan,R.id.zhushou,R.id.kapai,R.id.luck})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.lianren:
                Intent I1=new Intent(NativeToolChestsActivity.this, LoveCodeActivity.class);
                launchActivity(I1);
                break;
            case R.id.riqi:
                Intent I2=new Intent(NativeToolChestsActivity.this, LotteryDateActivity.class);
                launchActivity(I2);
                break;
            case R.id.xuanji:
                Intent I3=new Intent(NativeToolChestsActivity.this, SilkBagActivity.class);
                launchActivity(I3);
                break;
            case R.id.tianji:
                Intent I4=new Intent(NativeToolChestsActivity.this, SecretCalculationActivity.class);
                launchActivity(I4);
                break;
            case R.id.yao:
                Intent I5=new Intent(NativeToolChestsActivity.this, ToolsYaoYiYaoActivtiy.class);
                launchActivity(I5);
                break;
            case R.id.zhuangpan:
                Intent I6=new Intent(NativeToolChestsActivity.this, LuckPanelActivity.class);
                launchActivity(I6);
                break;
            case R.id.zhushou:
                Intent I7=new Intent(NativeToolChestsActivity.this, NumberToolsActivity.class);
                launchActivity(I7);
                break;
            case R.id.kapai:
                Intent I8=new Intent(NativeToolChestsActivity.this, ZodiacCardActivity.class);
                launchActivity(I8);
                break;
            case R.id.luck:
                Intent I9=new Intent(NativeToolChestsActivity.this, LuckLotteryActivity.class);

                launchActivity(I9);
                break;

        }

    }

    /**
     * The blocking dialog opens only when neither pull-to-refresh nor load-more is running,
     * because those gestures already show their own indicator.
     */
    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            if (refreshLayout.getState() != RefreshState.Loading) {
                DialogUtils.showDialogForLoading(this);
            }
        }
    }

    /**
     * Mirrors showLoading: it ends whichever gesture is active, and otherwise dismisses the dialog
     * that showLoading opened.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }else{
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through ArmsUtils instead of this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    public void getBanner(){
        // Adverts are fetched directly with OkHttp rather than through the presenter. The form
        // body posts the stored token and type "10" to this path under ApiConstants.APP_DOMAIN.
        String url =  ApiConstants.APP_DOMAIN +"app/advert/listAdvertByType";
        String token  = SPUtils.getInstance().getString("token");

        OkHttpClient okHttpClient = new OkHttpClient();
        final RequestBody formBody = new FormBody.Builder()
                .add("token",token)
                .add("type","10")
                .build();
        final Request request = new Request.Builder()
                .url(url)

                .post(formBody)//添加请求体
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs the callbacks on an OkHttp worker thread. A failure does nothing, so the
        // banner area stays as the layout defines it.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the worker thread because reading it blocks; all view work
                // is then posted with runOnUiThread.
                final String responseBody=response.body().string();

                Log.e("a",responseBody);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            JSONObject jsonObject=new JSONObject(responseBody);
                            // getString throws if "data" is missing; the catch below swallows
                            // that, leaving the banner unchanged.
                            String c=jsonObject.getString("data");
                            if (!TextUtils.isEmpty(c)) {
                                // The field is assigned here as well as in getAdListSuccess, so
                                // OnBannerClick sees this response even though the list is
                                // validated later.
                                commAdvertBean  =new Gson().fromJson(c,CommAdvertBean.class);
                                getAdListSuccess(commAdvertBean);


                            }

                        }catch (Exception e){
                            Log.e("err","e");
                        }
                    }
                });
            }
        });
    }

    public void getAdListSuccess(CommAdvertBean commAdvertBean) {
        // The banner is made visible only when at least one advert exists. With null or zero
        // adverts, rlBanner keeps its current visibility.
        if (commAdvertBean != null && commAdvertBean.getAdvertList() != null && commAdvertBean.getAdvertList().size() > 0) {
            rlBanner.setVisibility(View.VISIBLE);
            this.commAdvertBean = commAdvertBean;
            List<String> imgUrls = new ArrayList<>();
            // Image paths are added in list order, so banner position i lines up with advert i in
            // OnBannerClick.
            for (int i = 0; i < this.commAdvertBean.getAdvertList().size(); i++) {
                imgUrls.add(this.commAdvertBean.getAdvertList().get(i).getImgPath());
            }
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Glide is tied to this activity, shows the placeholder while an image loads,
                    // and shows the error image if loading fails.
                    Glide.with(NativeToolChestsActivity.this).load(path)
                            .apply(new RequestOptions()
                                    .placeholder(R.mipmap.ic_placeholder)
                                    .error(R.mipmap.ic_error)).into(imageView);

                }
            });
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6);
            // 设置banner样式
            banner.setBannerStyle(1);
            //是否自动播放
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            // The listener and images must be set before start, which builds the pages from them.
            banner.setOnBannerListener(NativeToolChestsActivity.this);
            banner.setImages(imgUrls);
            // 方法一定要最后调用
            banner.start();
        }

    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes the advert list used to build the banner. An advert with an empty
        // url does nothing; otherwise WebActivity gets its url and its name as the title.
        if (!TextUtils.isEmpty(commAdvertBean.getAdvertList().get(position).getUrl())) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", commAdvertBean.getAdvertList().get(position).getUrl());
            intent.putExtra("title", commAdvertBean.getAdvertList().get(position).getName());
            startActivity(intent);
        }
    }

    @Override
    public void getDataSuccess(ArticleSearchBean articleSearchBean, boolean isRefresh) {
        // A null or empty page leaves the adapter untouched. For example, a refresh that returns 0
        // items keeps the old items instead of clearing them.
        if (articleSearchBean != null && articleSearchBean.getList() != null && articleSearchBean.getList().size() > 0) {
            if(isRefresh) {
                // On refresh, setNewData replaces the whole list; on load-more, addData appends
                // the page after the existing items.
                ofResourcesListAdapter.setNewData(articleSearchBean.getList());
            }
            else{
                ofResourcesListAdapter.addData(articleSearchBean.getList());
            }
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // false makes the next page append to the list instead of replacing it.
        mPresenter.getArticleSearch2(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getArticleSearch2(true);
    }
}
