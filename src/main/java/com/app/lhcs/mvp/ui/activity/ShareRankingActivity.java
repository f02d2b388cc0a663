/*
 * Shows the share ranking list, plus a card with the current user's nickname, share count and
 * rank. initData sets up the adapter with an empty view, makes avatar taps open
 * UserHomePageActivity, hides the card when no token is stored, and then requests the ranking
 * through the presenter. success fills the card and replaces the list from the same answer. The
 * back arrow goes to onViewClicked, which finishes the screen.
 */
package com.app.lhcs.mvp.ui.activity;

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

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerShareRankingComponent;
import com.app.lhcs.mvp.contract.ShareRankingContract;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.app.lhcs.mvp.presenter.ShareRankingPresenter;
import com.app.lhcs.mvp.ui.adapter.ShareRankingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The share ranking ("分享排行榜"). A logged-in user also sees a card with their own nickname,
 * share count and rank. The views are bound by the committed ShareRankingActivity_ViewBinding.
 */
public class ShareRankingActivity extends BaseActivity<ShareRankingPresenter> implements ShareRankingContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.iv_user_img)
    ImageView ivUserImg;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_user_ranking)
    TextView tvUserRanking;
    @BindView(R.id.tv_fx_count)
    TextView tvFxCount;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in initData before the ranking request is made, so success always has an adapter to
     * fill.
     */
    private ShareRankingAdapter shareRankingAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareRankingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_ranking;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("分享排行榜");
        shareRankingAdapter = new ShareRankingAdapter();
        // Inflated with the recycler's parent for layout parameters but not attached to it; the
        // adapter owns this view.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        shareRankingAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(shareRankingAdapter);
        // Avatar taps open that user's home page.
        shareRankingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            // The user id is passed as a String extra, built by concatenation.
            intent.putExtra("concernedUserId", "" + shareRankingAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        // The own-rank card needs a login; the ranking itself is public.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            // The card is hidden but still filled by success.
            card.setVisibility(View.GONE);
        }
        // Requested whether or not the user is logged in.
        mPresenter.getShareRanking();
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void success(ShareRankingBean bean) {
        // A null answer leaves both the card and the list unchanged.
        if (bean == null) {
            return;
        }
        tvUserNickName.setText(bean.getNickname());
        // Concatenating with "" passes text, so setText does not treat the number as a resource
        // id.
        tvFxCount.setText("" + bean.getCount());
        // An index of 0 means the user has no rank.
        tvUserRanking.setText(bean.getIndex() == 0 ? "暂无排名" : "当前排名" + bean.getIndex());
        // The avatar is center-cropped with a rounded-corner radius of 90 pixels. The default user
        // icon shows while it loads and when it fails.
        Glide.with(this)
                .load(bean.getHeadPic())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_user_normal))
                .into(ivUserImg);
        // Replaces the whole list; the empty view shows when that list is empty.
        shareRankingAdapter.setNewData(bean.getList());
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
}
