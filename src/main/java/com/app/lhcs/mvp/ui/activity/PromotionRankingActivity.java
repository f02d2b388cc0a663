/*
 * Shows the invite ranking on the share-ranking layout, relabelled for invites. initData binds the
 * title, the user card and the list, hides the card when no token is stored, and asks the
 * presenter for getInviteRanking. The answer arrives in success, which fills the card from the
 * bean's own fields and replaces the list with bean.getList(). A tap on a row's child view opens
 * that user's home page.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerPromotionRankingComponent;
import com.app.lhcs.mvp.contract.PromotionRankingContract;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.app.lhcs.mvp.presenter.PromotionRankingPresenter;
import com.app.lhcs.mvp.ui.adapter.ShareRankingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The promotion (invite) ranking ("推广排行榜"), with the user's own rank card. It shares the share
 * ranking's layout and adapter; the adapter labels the counts "推广" on this screen.
 */
public class PromotionRankingActivity extends BaseActivity<PromotionRankingPresenter> implements PromotionRankingContract.View {

    private View card;
    private ImageView ivUserImg;
    private TextView tvUserNickName;
    private TextView tvUserRanking;
    private TextView tvFxCount;
    /**
     * Built in initData before the request is sent; success writes into it.
     */
    private ShareRankingAdapter rankingAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPromotionRankingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reuses the share ranking layout; initData overwrites its title and count label.
        return R.layout.activity_share_ranking;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("推广排行榜");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tvFxCountLabel)).setText("推广人数");
        card = findViewById(R.id.card);
        ivUserImg = findViewById(R.id.iv_user_img);
        tvUserNickName = findViewById(R.id.tv_user_nick_name);
        tvUserRanking = findViewById(R.id.tv_user_ranking);
        tvFxCount = findViewById(R.id.tv_fx_count);

        RecyclerView recycler = findViewById(R.id.recycler);
        rankingAdapter = new ShareRankingAdapter();
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params without being added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        rankingAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Tells the RecyclerView that adapter changes do not change its own size, so they need no
        // new layout of the view itself.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(rankingAdapter);
        rankingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            // The id goes out as a String extra, built by concatenating getUserId onto "".
            intent.putExtra("concernedUserId", "" + rankingAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        // Without a stored token the card is hidden, but the ranking is still requested and
        // success still fills the hidden card.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            card.setVisibility(View.GONE);
        }
        mPresenter.getInviteRanking();
    }

    @Override
    public void success(ShareRankingBean bean) {
        // A null bean leaves both the card and the list unchanged.
        if (bean == null) {
            return;
        }
        tvUserNickName.setText(bean.getNickname());
        tvFxCount.setText("" + bean.getCount());
        // An index of 0 shows "暂无排名"; an index of 7 shows "当前排名7".
        tvUserRanking.setText(bean.getIndex() == 0 ? "暂无排名" : "当前排名" + bean.getIndex());
        // The avatar is centre-cropped, then rounded with a 90-pixel radius; the default avatar
        // covers both loading and errors.
        Glide.with(this)
                .load(bean.getHeadPic())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_user_normal))
                .into(ivUserImg);
        rankingAdapter.setNewData(bean.getList());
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
