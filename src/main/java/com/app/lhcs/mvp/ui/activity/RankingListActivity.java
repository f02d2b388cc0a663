/*
 * Shows the level ranking in a vertical list filled by one presenter request made on create; the
 * screen has no refresh. success replaces the adapter data with the bean's list. A null bean
 * leaves the list unchanged, and the empty view shows while no rows exist. A row's item-child
 * click opens that user's home page with the user id as a string extra. The loading callbacks show
 * and cancel the shared loading dialog, and messages go to a snackbar.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerRankingListComponent;
import com.app.lhcs.mvp.contract.RankingListContract;
import com.app.lhcs.mvp.model.bean.LevelRankingBean;
import com.app.lhcs.mvp.presenter.RankingListPresenter;
import com.app.lhcs.mvp.ui.adapter.RankingListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The level ranking ("等级排行榜"): users by level score. The title's right text opens the level
 * rules (UserLevelActivity); an avatar opens that user's home page.
 */
public class RankingListActivity extends BaseActivity<RankingListPresenter> implements RankingListContract.View {

    private RankingListAdapter rankingListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRankingListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("等级排行榜");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setText("用户等级");
        titleRightText.setOnClickListener(v -> startActivity(new Intent(this, UserLevelActivity.class)));

        RecyclerView recycler = findViewById(R.id.recycler);
        rankingListAdapter = new RankingListAdapter();
        // Inflated against the list's parent without attaching, so the adapter can display it in
        // place of rows while the data is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        rankingListAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Row changes do not change the list's own size.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(rankingListAdapter);
        // Fires for the child views the adapter registers. position indexes the adapter's current
        // data, so it stays valid after setNewData.
        rankingListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            // The id is turned into a string by concatenation, so the home page receives it as a
            // string extra.
            intent.putExtra("concernedUserId", "" + rankingListAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        // The only request; the ranking is loaded once for each creation of this screen.
        mPresenter.getLevelRanking();
    }

    @Override
    public void success(LevelRankingBean levelRankingBean) {
        // On a null bean the previous rows, or the empty view, stay as they are.
        if (levelRankingBean != null) {
            rankingListAdapter.setNewData(levelRankingBean.getList());
        }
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
