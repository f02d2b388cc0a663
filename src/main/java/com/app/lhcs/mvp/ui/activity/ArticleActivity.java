/*
 * Screen that lists articles in a two-column grid, paged from the presenter, with an optional ad
 * banner, notice ticker and latest-number header. Intent extras chosen in initData pick the mode:
 * type 3 or 5 shows the number header and notices, any other type shows the search variant, and a
 * non-empty username switches to an author listing with most header views hidden. The two
 * fragments in fragment_contain act as pickers that call back into clicked or clicked2, which
 * reset paging and reload. The fields pageNum, articleTypeId, sort, type1 and type2 are shared
 * state between the picker callbacks, the fetch methods and the result callbacks.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.FragmentUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.LoginDialog;
import com.app.lhcs.di.component.DaggerArticleComponent;
import com.app.lhcs.mvp.contract.ArticleContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NoticeListsBean;
import com.app.lhcs.mvp.presenter.ArticlePresenter;
import com.app.lhcs.mvp.ui.adapter.OfResourcesListAdapter;
import com.app.lhcs.mvp.ui.fragment.ArivleAllFragment;
import com.app.lhcs.mvp.ui.fragment.ArticleTuiFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleActivity extends BaseActivity<ArticlePresenter> implements ArticleContract.View, OnRefreshListener, OnLoadMoreListener, OnBannerListener {
    RelativeLayout rlBanner;
    Banner banner;
    RadioGroup radioGroup;
    LinearLayout rlNumber;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    RelativeLayout ll1;
    LinearLayout ll;
    FrameLayout fragmentContain;

    ImageView titleBack;
    TextView titleName;
    TextView titleRightImg;
    TextView titleRightImg2;
    TextView titleRightText;
    TextView next;
    TextView period;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView gg;
    RadioButton articleOne;
    RadioButton articleTwo;
    TextView packUp;
    TextView lookHistory;
    ImageView jiahao;
    private String articleTypeId;
    public int type;
    private String username;
    public boolean showTag = true;
    String authorId;

    ImageView close;
    ImageView closeNotice;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_article;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which is what
        // fills mPresenter before initData uses it.
        DaggerArticleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are read before any view setup because type, username and titleName decide which
        // header views stay visible below.
        type = getIntent().getIntExtra("type", 0);
        username = getIntent().getStringExtra("username");
        authorId = getIntent().getStringExtra("authorId");
        articleTypeId = getIntent().getStringExtra("articleTypeId");
        type1 = getIntent().getStringExtra("titleName");
        // Must run before any refreshNumberView call, since that method indexes the two lists
        // built here.
        initViewList();
        // Type 3 or 5 shows the number header and starts both the latest-record and notice
        // requests; types 3 and 5 later differ only in what title_right_img does and in whether
        // the banner is fetched.
        if (type == 3 || type == 5) {
            titleName.setText("六合公式");
            titleRightImg.setVisibility(View.VISIBLE);
            titleRightImg2.setVisibility(View.VISIBLE);
            mPresenter.lastLotteryRecord(this);
            mPresenter.getNoticeList(SPUtils.getInstance().getString("token"));

        } else {
            titleName.setText("六合论坛");
            ll1.setVisibility(View.GONE);
            rlNumber.setVisibility(View.GONE);
            packUp.setVisibility(View.GONE);
            titleRightImg.setVisibility(View.VISIBLE);
            // Replaces the right title button's top icon with the search drawable; bounds must be
            // set explicitly because setCompoundDrawables does not size the drawable itself.
            Drawable top = getResources().getDrawable(R.mipmap.ic_article_search);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            titleRightImg.setCompoundDrawables(null, top, null, null);
            titleRightImg.setText("搜索");
            if (!TextUtils.isEmpty(type1)) {
                articleOne.setText(type1);
            }
        }
        // A username means an author listing: sort is forced to 1 and the banner, tabs and header
        // are hidden, and getData then sends username and authorId.
        if (!TextUtils.isEmpty(username)) {
            sort = 1;
            rlBanner.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            rlNumber.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            packUp.setVisibility(View.GONE);
            if (type == 3 || type == 5) {
                titleRightImg2.setVisibility(View.GONE);
                titleRightImg.setVisibility(View.GONE);
            } else {
                titleRightImg.setVisibility(View.GONE);
            }
            titleName.setText(username);
        }
        // Fragments and the adapter are created after the mode is chosen and before any fetch,
        // because results and tab clicks dereference them.
        initFragments();
        initRecycler();
        // The check is on the banner view itself, not on rlBanner, so hiding rlBanner for an
        // author listing does not stop this request.
        if (type != 5 && banner.getVisibility() == View.VISIBLE) {
            Map<String,Object> map = new HashMap<>();
            map.put("token",SPUtils.getInstance().getString("token"));
            map.put("type",type);
            mPresenter.getBannerTwo(map);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from the first page, so the list replaces its
        // data instead of appending to it.
        pageNum = 1;
        getData();
    }


    @Override
    public void showLoading() {
        if (refreshLayout.getState() == RefreshState.Refreshing){

        }else if (refreshLayout.getState() == RefreshState.Loading){

        }
    }


    @Override
    public void hideLoading() {
        // Stops whichever indicator is running, refresh or load-more, so the refresh layout does
        // not stay in a busy state after a request ends.
        if (refreshLayout.getState() == RefreshState.Refreshing){
            refreshLayout.finishRefresh();
        }else if (refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View v) {
        switch (v.getId()) {

            // Passes the current tab label to the picker fragment and shows the overlay;
            // arivleAllFragment is null until initFragments has run.
            case R.id.article_one:
                arivleAllFragment.setName(type1);
                fragmentContain.setVisibility(View.VISIBLE);
                showCurrentFragment(FIRST);
                break;
            case R.id.article_two:
                articleTuiFragment.setName(type2);
                fragmentContain.setVisibility(View.VISIBLE);
                showCurrentFragment(SECOND);
                break;
            case R.id.close:
                rlBanner.setVisibility(View.GONE);
                break;
            case R.id.close_notice:
                ll1.setVisibility(View.GONE);
                break;
            case R.id.pack_up:
                // Toggles the number row and the button text together, so the label always offers
                // the opposite of the row's current state.
                if (rlNumber.getVisibility() == View.VISIBLE){
                    rlNumber.setVisibility(View.GONE);
                    packUp.setText("点击展开");
                }else {
                    rlNumber.setVisibility(View.VISIBLE);
                    packUp.setText("点击收起");

                }
                break;
            case R.id.title_right_img2:
                Intent intent1 = new Intent(this, ArticleQueryActivity.class);
                intent1.putExtra("type",type);
                startActivity(intent1);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.look_history:
                launchActivity(new Intent(this,LotteryHistoryActivity.class));
                break;
            case R.id.title_right_img:
                // For type 3 the right button needs a stored token: without one a login dialog
                // opens, otherwise the publish screen starts; every other type opens the query
                // screen with the current type.
                if (type == 3) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        loginDialog = new LoginDialog().showDialog(ArticleActivity.this);
                    } else {
                        startActivity(new Intent(ArticleActivity.this, JlPublishActivity.class));
                    }
                } else {
                    Intent intent = new Intent(this, ArticleQueryActivity.class);
                    intent.putExtra("type",type);
                    startActivity(intent);
                }
                break;


        }
    }

    private LoginDialog loginDialog;
    private OfResourcesListAdapter ofResourcesListAdapter;
    private int pageNum = 1;
    private List<TextView> numberViews;
    private List<TextView> wuxingViews;

    private final int FIRST = 0;
    private final int SECOND = 1;

    private Fragment[] mFragments = new Fragment[2];
    private ArivleAllFragment arivleAllFragment;
    private ArticleTuiFragment articleTuiFragment;
    private int curIndex;

    /**
     * 初始话fragment
     */
    private void initFragments() {
        // Both fragments are added once into fragment_contain with FIRST as the index; later
        // switches only show or hide them through showCurrentFragment.
        arivleAllFragment = ArivleAllFragment.newInstance();
        articleTuiFragment = ArticleTuiFragment.newInstance();
        mFragments[FIRST] = arivleAllFragment;
        mFragments[SECOND] = articleTuiFragment;
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fragment_contain, FIRST);

    }

    /**
     * 切换到当前fragment
     */
    private void showCurrentFragment(int index) {
        curIndex = index;
        FragmentUtils.showHide(curIndex, mFragments);
    }

    /**
     * Called with a category chosen in a picker: resets to page 1, stores the filter and label for
     * the next fetches and setName, reloads through the flag-taking fetch, then hides the overlay.
     */
    public void clicked(String id,String name){
        pageNum = 1;
        articleTypeId = id;
        articleOne.setText(name);
        type1 = name;
        getData(true);
        fragmentContain.setVisibility(View.GONE);
    }

    private int sort = 0;
    public String type2;
    public String type1;
    /**
     * Same flow as clicked but changes the sort value; type2 is stored after the fetch starts and
     * is read only by the next article_two click.
     */
    public void clicked2(int id,String name){
        pageNum = 1;
        sort = id;
        articleTwo.setText(name);
        getData(true);
        type2 = name;
        fragmentContain.setVisibility(View.GONE);
    }




    /**
     * Builds the request for the current page with a page size of 10; articleTypeId is sent only
     * when set, and an author listing adds username and optional authorId and uses
     * getArticleSearch, while the normal listing uses getArticleSearch2.
     */
    private void getData() {
        Map<String , Object> map = new HashMap<>();
        map.put("token",SPUtils.getInstance().getString("token"));
        map.put("type",type);
        if (!TextUtils.isEmpty(articleTypeId)){
            map.put("articleTypeId",articleTypeId);
        }
        System.out.println("=======1111111111111111111======================");
        map.put("sort",sort);

        map.put("pageSize",10);
        map.put("pageNum",pageNum);
        if (!TextUtils.isEmpty(username)){
            map.put("username",username);
            if (!TextUtils.isEmpty(authorId)){
                map.put("authorId",authorId);
            }
            mPresenter.getArticleSearch(map);
        }else {
            mPresenter.getArticleSearch2(map);
        }

    }
    /**
     * Variant used after a picker choice: it never sends username or authorId and passes the flag
     * on to the presenter.
     */
    private void getData(boolean boo) {
        Map<String , Object> map = new HashMap<>();
        map.put("token",SPUtils.getInstance().getString("token"));
        map.put("type",type);
        if (!TextUtils.isEmpty(articleTypeId)){
            map.put("articleTypeId",articleTypeId);
        }
        map.put("sort",sort);
        map.put("pageSize",10);
        map.put("pageNum",pageNum);
        mPresenter.getArticleSearch(map,boo);
    }

    @Override
    public void getDataSuccess(ArticleSearchBean data) {
        // pageNum advances only when a non-empty page arrives: from 1, a result of 10 items
        // replaces the data and sets pageNum to 2, the next load-more asks for page 2 and appends;
        // an empty result leaves pageNum, so the same page is requested again.
        if (data!=null&&data.getList()!=null&&data.getList().size()>0)
        {
            if (pageNum == 1) {
                ofResourcesListAdapter.setNewData(data.getList());
            } else {
                ofResourcesListAdapter.addData(data.getList());
            }
            pageNum++;
        }
    }

    @Override
    public void getDataSuccess(ArticleSearchBean data, boolean bo) {
        // Unlike the one-argument callback, an empty or null result clears the adapter, so a
        // filter with no matches shows the empty view instead of the old items.
        if (data!=null&&data.getList()!=null&&data.getList().size()>0)
        {
            if (pageNum == 1) {
                ofResourcesListAdapter.setNewData(data.getList());
            } else {
                ofResourcesListAdapter.addData(data.getList());
            }
            pageNum++;
        }else {
            ofResourcesListAdapter.getData().clear();
            ofResourcesListAdapter.notifyDataSetChanged();
        }
    }

    private BannerTwo data;
    @Override
    public void getBannerTwo(BannerTwo data) {
          // Kept for OnBannerClick, which looks up the clicked ad by position in this same object.
          this.data = data;
        if (data != null && data.getAdvertList() != null) {
            List<String> images = new ArrayList<>();
            // Image paths are collected in list order, so a banner position maps straight to the
            // same index in getAdvertList.
            for (int i = 0; i < data.getAdvertList().size(); i++) {
                images.add(data.getAdvertList().get(i).getImgPath());
            }
            // The banner row is shown only when there is at least one image and this is not an
            // author listing.
            if (images.size() > 0 && TextUtils.isEmpty(username)) {
                rlBanner.setVisibility(View.VISIBLE);
            }
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each slide is center-cropped with 7dp rounded corners, with placeholder and
                    // error images while loading or on failure.
                    RequestOptions mRequestOptions = new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(Utils.dp2px(ArticleActivity.this, 7)))
                            .placeholder(R.mipmap.ic_placeholder)
                            .error(R.mipmap.ic_error);
                    Glide.with(ArticleActivity.this)
                            .load(path)
                            .apply(mRequestOptions)
                            .into(imageView);
                }
            });
            banner.setIndicatorGravity(6);
            banner.setBannerStyle(1);
            banner.isAutoPlay(true);
            // Slides auto-advance every 3000 ms.
            banner.setDelayTime(3000);
            banner.setOnBannerListener(this);
            banner.setImages(images);
            banner.start();
        }
    }
     String tempString="";
    @Override
    public void NoticeList(NoticeListsBean data) {
        // Reset first so each notice response replaces the ticker text instead of appending to the
        // previous one.
        tempString="";
        if (data.getNoticeList()!=null){
            for (int i = 0;i<data.getNoticeList().size();i++){
                // Joins notices with three tabs between entries and none before the first: two
                // notices give first, three tabs, second.
                if(i==0){
                    tempString+= data.getNoticeList().get(i);
                }else {
                    tempString+="\t\t\t"+data.getNoticeList().get(i);
                }
            }
            gg.setText(tempString);
            // Selecting the view is what lets a marquee-ellipsized TextView start scrolling.
            gg.setSelected(true);
        }
    }

    public void fragmentGone() {
        fragmentContain.setVisibility(View.GONE);
    }


    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Two-column vertical staggered grid, so items of different heights pack into columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        ofResourcesListAdapter = new OfResourcesListAdapter(R.layout.item_ofresources_list);
        recycler.setAdapter(ofResourcesListAdapter);
        // The empty view is shown by the adapter whenever its data list is empty, including after
        // the two-argument callback clears it.
        ofResourcesListAdapter.setEmptyView(R.layout.null_view2, recycler);
        ofResourcesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data, so position must match what the
                // adapter is displaying; type, articleId and editable are passed on to the details
                // screen.
                ArticleSearchBean.ListBean bean = ofResourcesListAdapter.getData().get(position);
                Intent intent = new Intent(ArticleActivity.this, ArticleDetailsActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("articleId", bean.getArticleId());
                intent.putExtra("editable", bean.getEditable());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1; load-more keeps pageNum, which the last non-empty
        // result already moved to the next page.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void OnBannerClick(int position) {
        System.out.println("==============================");
        // Position indexes the ad list stored by getBannerTwo, which lists the same items in the
        // same order as the banner images.
        String name = data.getAdvertList().get(position).getName();
        String url = data.getAdvertList().get(position).getUrl();
        data.getAdvertList().get(position).getWebBrowser();
        Utils.getLoadIntentUrl(ArticleActivity.this,data.getAdvertList().get(position).getIsToBet(),
                data.getAdvertList().get(position).getGameCode(),name,url);

    }

    @Override
    public void success(LastLotteryRecordBean bean) {
        period.setText(""+bean.getPeriod());
        next.setText(""+bean.getTitle());
        refreshNumberView(bean);
    }

    @Override
    public void refresh(LastLotteryRecordBean bean) {
        refreshNumberView(bean);
    }

    /**
     * Fills up to seven number slots: each index below the size of numberList gets its number, a
     * label of sign and element joined by a slash, and a background for color 1, 2 or 3, any other
     * color keeping the old background; each later slot shows the raw entry from
     * getOriginalDataList with a grey ball and an empty label.
     */
    private void refreshNumberView(LastLotteryRecordBean bean) {
        period.setText(""+bean.getPeriod());
        next.setText(""+bean.getTitle());
        if (bean.getNumberList()!=null){
            List<LastLotteryRecordBean.NumberListBean> numberList = bean.getNumberList();
            // Bails out without touching the views if either view list is shorter than the number
            // list.
            if (numberViews.size()<numberList.size() || wuxingViews.size()<numberList.size()){
                return;
            }
            // Example: with five numbers, slots 0 to 4 come from numberList and slots 5 and 6 take
            // indices 5 and 6 of the original data list.
            for (int i =0;i<7 ;i++) {
                if (i<numberList.size()){
                    numberViews.get(i).setText(numberList.get(i).getNumber());
                   String wuxing = "/" + numberList.get(i).getWuXing();
                    wuxingViews.get(i).setText(numberList.get(i).getShengXiao() + wuxing);
                    switch (numberList.get(i).getColor()){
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
                                break;
                    }
                }else {
                    numberViews.get(i).setText(bean.getOriginalDataList().get(i));
                    numberViews.get(i).setBackgroundResource(R.mipmap.ic_hui_qiu);
                    wuxingViews.get(i).setText("");
                }
            }
        }else {
            // With no number list, the raw values are copied slot by slot into the number views,
            // leaving labels and backgrounds as they were.
            for (int i = 0 ;i<bean.getOriginalDataList().size();i++){
                numberViews.get(i).setText(bean.getOriginalDataList().get(i));
            }
        }
    }


    private void initViewList() {
        // The lists keep layout order, so index i in numberViews and wuxingViews is the same slot
        // in refreshNumberView.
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
}
