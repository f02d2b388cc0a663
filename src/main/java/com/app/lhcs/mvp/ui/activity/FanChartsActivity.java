/*
 * Shows a fan ranking list and, when a login token is stored, a card with the user's own nickname,
 * fan count, rank and avatar. initData builds the list, hides the card when there is no token, and
 * asks the presenter for the ranking. The presenter's reply arrives in success, which fills the
 * card and replaces the list data. Tapping a child view in a row opens that user's home page, and
 * the title's right text opens the user level page.
 */
package com.app.lhcs.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerFanChartsComponent;
import com.app.lhcs.mvp.contract.FanChartsContract;
import com.app.lhcs.mvp.model.bean.FansRankingBean;
import com.app.lhcs.mvp.presenter.FanChartsPresenter;
import com.app.lhcs.mvp.ui.adapter.FansRankingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class FanChartsActivity extends BaseActivity<FanChartsPresenter> implements FanChartsContract.View {


    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_nickName)
    TextView tvUserNickName;
    @BindView(R.id.tv_fs_count)
    TextView tvFsCount;
    @BindView(R.id.tv_user_ranking)
    TextView tvUserRanking;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in initRecycler; success replaces its data, and the child click handler reads from
     * it.
     */
    FansRankingAdapter fansRankingAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFanChartsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fan_charts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the request below, so the adapter exists when success delivers data.
        initRecycler();
        titleName.setText("粉丝排行榜");
        titleRightText.setText("用户等级");
        // A missing or empty token hides the personal card; the ranking list is still requested.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {  //未登录则不显示
            card.setVisibility(View.GONE);
        }
        mPresenter.getObserable_FansRanking(); // 获取粉丝排行榜
    }

    private void initRecycler() {
        fansRankingAdapter = new FansRankingAdapter();
        // Passing the parent gives the empty view correct layout params, while attach false leaves
        // adding it to the adapter.
        View emptyView = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);//第二个参数最好是recycler的父控件
        fansRankingAdapter.setEmptyView(emptyView);

        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(fansRankingAdapter);
        // Handles child views only, and which children trigger it is set by the adapter. The
        // clicked row's userId is turned into a string for the intent extra.
        fansRankingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent =new Intent();
                intent.setClass(FanChartsActivity.this, UserHomePageActivity.class);
                intent.putExtra("concernedUserId", ""+ fansRankingAdapter.getData().get(position).getUserId());
                startActivity(intent);

            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated views and the click methods below to the inflated
        // layout.
        ButterKnife.bind(this);

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.title_back, R.id.title_right_text})
    public void onViewClicked(View view) {
        // Back closes the page; the right title text opens the user level screen.
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();

                break;
            case R.id.title_right_text:
                startActivity(new Intent(FanChartsActivity.this,UserLevelActivity.class));
                break;
        }
    }

    @Override
    public void success(FansRankingBean fansRankingBean) {
        // A null reply leaves the card and the list unchanged.
        if (fansRankingBean!=null){
            tvUserNickName.setText(fansRankingBean.getNickname());
            tvFsCount.setText(""+fansRankingBean.getCount());
            // An index of 0 means the user has no rank; index 5 shows "当前排名5".
            if(fansRankingBean.getIndex()==0){
                tvUserRanking.setText("暂无排名");
            }else {
                tvUserRanking.setText("当前排名"+fansRankingBean.getIndex());
            }
            fansRankingAdapter.setNewData(fansRankingBean.getList());


            // The avatar is center-cropped and then given rounded corners of radius 90 px. The
            // default user icon is shown while loading and when loading fails.
            Glide.with(this)
                    .load(fansRankingBean.getHeadPic())
                    .apply(new RequestOptions().transforms(new CenterCrop(),
                            new RoundedCorners(90)).error(R.mipmap.ic_user_normal)
                            .placeholder(R.mipmap.ic_user_normal))
                    .into(ivUserImg);
        }

    }
}
