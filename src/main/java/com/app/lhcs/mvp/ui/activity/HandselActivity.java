/*
 * Shows a list screen in one of two modes, chosen by the "form" extra. In "level" mode it titles
 * the page as the growth value, asks the presenter for the user's score and fills tv1 and a
 * UserScoreAdapter from the reply. In any other mode it titles the page as the bonus record,
 * labels the right text and fills a HandselAdapter with 20 copies of a fixed string. initRecycler
 * must create the adapters before any reply arrives. The refresh and load-more callbacks do
 * nothing.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerHandselComponent;
import com.app.lhcs.mvp.contract.HandselContract;
import com.app.lhcs.mvp.model.bean.UserScoreBean;
import com.app.lhcs.mvp.presenter.HandselPresenter;
import com.app.lhcs.mvp.ui.adapter.HandselAdapter;
import com.app.lhcs.mvp.ui.adapter.UserScoreAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HandselActivity extends BaseActivity<HandselPresenter> implements HandselContract.View, OnRefreshListener, OnLoadMoreListener {

    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    RecyclerView recycler;
    TextView tv1;
    LinearLayout llNotData;

    private HandselAdapter handselAdapter;
    /**
     * Mode key, where "level" selects the score view and anything else selects the record view,
     * and both initData and initRecycler branch on it.
     */
    private String form = "";
    private UserScoreAdapter userScoreAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHandselComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        form = getIntent().getStringExtra("form");
        // Runs before the request so userScoreAdapter exists when getUserScoreSuccess calls
        // setNewData on it.
        initRecycler();


        if (form.equals("level")) {
            titleName.setText("我的成长值");
            // The reply arrives in getUserScoreSuccess.
            mPresenter.getUserScore(SPUtils.getInstance().getString("token"));
        } else {
            // Only this mode labels the right text, but clicks on it are not handled in
            // onViewClicked.
            titleRightText.setText("提现");
            titleName.setText("彩金记录");
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_handsel; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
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
    public void showMessage(String message) {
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
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Only title_back has a case, so clicks on title_right_text fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that adapter changes do not resize it, which lets it skip
        // re-measuring itself.
        recycler.setHasFixedSize(true);
        if (form.equals("level")) {
            userScoreAdapter = new UserScoreAdapter(R.layout.item_handsel);
            recycler.setAdapter(userScoreAdapter);
        } else {
            List<String> list = new ArrayList<>();
            // Fills the list with 20 identical entries, so the record view always shows 20 rows.
            for (int i = 0; i < 20; i++) {
                list.add("asdfasf");
            }
            handselAdapter = new HandselAdapter(R.layout.item_handsel, list);
            recycler.setAdapter(handselAdapter);
        }

    }

    @Override
    public void getUserScoreSuccess(UserScoreBean userScoreBean) {
        // Concatenating with "" turns the score into text, since setText with an int would be read
        // as a resource id.
        tv1.setText("" + userScoreBean.getScore());
        // A null or empty list leaves llNotData visible and the adapter empty, while the score
        // text is still updated.
        if (userScoreBean.getList() != null && userScoreBean.getList().size() > 0) {
            llNotData.setVisibility(View.GONE);
            userScoreAdapter.setNewData(userScoreBean.getList());
        }
    }
}
