package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerThemeSelectComponent;
import com.app.lhcs.mvp.contract.ThemeSelectContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.app.lhcs.mvp.presenter.ThemeSelectPresenter;
import com.app.lhcs.mvp.ui.adapter.TypeListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks the theme (article category) of a forum post. The choice goes back to the caller as
 * result RESULT_THEME with the extras "titleName" and "articleTypeId" (JlPublishActivity asks
 * with request code 856).
 */
public class ThemeSelectActivity extends BaseActivity<ThemeSelectPresenter> implements ThemeSelectContract.View {

    /** The result code JlPublishActivity expects. */
    public static final int RESULT_THEME = 951;
    /** Article type of forum posts, whose themes are listed unless the caller gives "type". */
    private static final int TYPE_FORUM = 3;

    private TypeListAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerThemeSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_theme_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView titleBack = findViewById(R.id.title_back);
        TextView titleName = findViewById(R.id.title_name);
        RecyclerView recycler = findViewById(R.id.recycler);
        titleName.setText("选择主题");
        titleBack.setOnClickListener(v -> finish());

        mAdapter = new TypeListAdapter(null, R.layout.item_type_list);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.null_view, recycler);
        // The adapter reports taps on the theme's text as child clicks.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TypeListBean.ListBean bean = mAdapter.getData().get(position);
            Intent data = new Intent();
            data.putExtra("titleName", bean.getArticleTypeName());
            data.putExtra("articleTypeId", bean.getArticleTypeId());
            setResult(RESULT_THEME, data);
            finish();
        });

        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", getIntent().getIntExtra("type", TYPE_FORUM));
        mPresenter.getTypeList(map);
    }

    @Override
    public void getDataSuccess(TypeListBean typeListBean) {
        if (typeListBean != null && typeListBean.getList() != null) {
            mAdapter.setNewData(typeListBean.getList());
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
