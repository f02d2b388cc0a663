/*
 * Shows the list of user levels and, when the response has a level name, the user's own level and
 * score. setupActivityComponent has Dagger bind this activity as the View and inject mPresenter,
 * which initData needs for its request. initData sets up the title bar, hides the own-level block
 * and builds the list before it asks the presenter for data. getDataSuccess fills the adapter and
 * reveals the block. Loading and messages go through DialogUtils and ArmsUtils.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerUserLevelComponent;
import com.app.lhcs.mvp.contract.UserLevelContract;
import com.app.lhcs.mvp.model.bean.UserLevelBean;
import com.app.lhcs.mvp.presenter.UserLevelPresenter;
import com.app.lhcs.mvp.ui.adapter.UserLevelAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The user levels ("用户等级") and the score each needs, highest first; a logged-in user also sees
 * their own level and score. The title's right text opens the level ranking.
 */
public class UserLevelActivity extends BaseActivity<UserLevelPresenter> implements UserLevelContract.View {

    /**
     * Created in initData and refilled by getDataSuccess, so a data callback assumes initData has
     * already run.
     */
    private UserLevelAdapter userLevelAdapter;
    /**
     * Shown only by getDataSuccess. Nothing in this class hides it again once a level name has
     * arrived.
     */
    private View layoutMyLevel;
    private TextView tvMyLevel;
    private TextView tvMyScore;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract View, then injects mPresenter.
        // initData calls mPresenter, so injection must come first.
        DaggerUserLevelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_level;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("用户等级");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setText("等级排行");
        titleRightText.setOnClickListener(v -> startActivity(new Intent(this, RankingListActivity.class)));
        layoutMyLevel = findViewById(R.id.layoutMyLevel);
        tvMyLevel = findViewById(R.id.tvMyLevel);
        tvMyScore = findViewById(R.id.tvMyScore);
        // Starts hidden, so a response with no level name never shows empty level and score
        // fields.
        layoutMyLevel.setVisibility(View.GONE);

        RecyclerView recycler = findViewById(R.id.recycler);
        userLevelAdapter = new UserLevelAdapter(R.layout.item_user_level);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(userLevelAdapter);
        // Sent last, after the adapter is attached, because the success callback writes straight
        // into it.
        mPresenter.getUserLevel();
    }

    @Override
    public void getDataSuccess(UserLevelBean userLevelBean) {
        // A null response leaves the list and the own-level block as they were.
        if (userLevelBean == null) {
            return;
        }
        // The adapter gives row i the icon of level 9 - i, so at most nine rows are shown.
        if (userLevelBean.getList() != null && userLevelBean.getList().size() > 9) {
            // subList is a view of the response list. A list of 12 levels keeps entries 0 to 8 and
            // drops the three lowest.
            userLevelAdapter.setNewData(userLevelBean.getList().subList(0, 9));
        } else {
            // A list of nine or fewer is shown whole. A null list is passed to the adapter as it
            // is.
            userLevelAdapter.setNewData(userLevelBean.getList());
        }
        // An empty or null level name leaves the block hidden, with the level list still shown.
        if (!TextUtils.isEmpty(userLevelBean.getLevelName())) {
            layoutMyLevel.setVisibility(View.VISIBLE);
            tvMyLevel.setText(userLevelBean.getLevelName());
            // The score is joined to the label as returned; a score of 120 reads "成长值 120".
            tvMyScore.setText("成长值 " + userLevelBean.getScore());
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
        // Throws at once on a null message instead of passing null to the snackbar.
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
