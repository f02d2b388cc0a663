/*
 * Lists game lines and opens the game page for the line the user taps. initData sets the title,
 * builds the recycler and asks the presenter for lines. Results come back through the contract
 * callbacks: getMyGameLineList fills the adapter, and getGameOpenUrl receives the URL requested on
 * a tap. That URL opens either as an external VIEW intent or in PurchaseOfColourWebActivity,
 * depending on Utils.isPhoneCode(). Dagger supplies mPresenter in setupActivityComponent.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerLineListComponent;
import com.app.lhcs.mvp.contract.LineListContract;
import com.app.lhcs.mvp.model.bean.LineListBean;
import com.app.lhcs.mvp.presenter.LineListPresenter;
import com.app.lhcs.mvp.ui.adapter.LineListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 线路选择
 * </pre>
 */
public class LineListActivity extends BaseActivity<LineListPresenter> implements LineListContract.View {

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
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in initRecycler. getMyGameLineList writes into it, so the recycler must be set up
     * before the line list can arrive.
     */
    LineListAdapter lineListAdapter;
    /**
     * Set on each line tap and later passed as an extra to the in-app web page.
     */
    String gameCode;//游戏编码

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into the activity.
        DaggerLineListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_line_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("线路选择");
        initRecycler();

        mPresenter.myGameLineList();
    }

    private void initRecycler() {
        lineListAdapter = new LineListAdapter();
        // Inflated with the recycler's parent so layout params resolve, but not attached. The
        // adapter shows it while it has no items.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        lineListAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(lineListAdapter);
        lineListAdapter.setMyOnClickListener(new LineListAdapter.MyOnClickListener() {
            @Override
            public void onClick(String lineId) {
                // If there are no extras this becomes the literal "gameCode". If there are extras
                // but no "gameCode" key, getStringExtra returns null.
                gameCode = getIntent().getExtras() != null ? getIntent().getStringExtra("gameCode") : "gameCode";
                String token = SPUtils.getInstance().getString("token");
                Map<String, Object> param = new HashMap<>();
                param.put("token", token);
                param.put("gameCode", gameCode);
                // Integer.parseInt throws NumberFormatException when lineId is not a decimal
                // integer, for example "12a".
                param.put("lineId", Integer.parseInt(lineId));
                // Skips the request if the presenter is no longer set.
                if (mPresenter != null) {
                    mPresenter.requestAppGameBgUrl(param);
                }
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
        ButterKnife.bind(this);
    }

    public String getPhoneModel() {
        // 获取 手机信息
        return Build.MODEL;
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }

    //获取线路
    @Override
    public void getMyGameLineList(List<LineListBean> list) {
        // A null or empty result leaves the current items, or the empty view, unchanged rather
        // than clearing them.
        if (list != null && list.size() > 0) {
            lineListAdapter.setNewData(list);
        }
    }

    //获取游戏链接
    @Override
    public void getGameOpenUrl(String url) {
        Intent intent;
        // When isPhoneCode() is true the URL opens as an external VIEW intent. Otherwise it opens
        // in the in-app page with a fixed title and the gameCode stored on the last tap.
        if (Utils.isPhoneCode()) {//网页跳转
            intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            // finish only schedules this activity to close, so the startActivity call below still
            // runs from this context.
            finish();
        } else {
            intent = new Intent(this, PurchaseOfColourWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "购彩大厅");
            intent.putExtra("gameCode", gameCode);
            finish();
        }
        startActivity(intent);
    }
}
