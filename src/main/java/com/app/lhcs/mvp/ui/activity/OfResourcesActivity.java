/*
 * Shows the resource article categories in a three-column grid. initData wires the title bar and
 * the master-columns row, sets up an empty adapter, then asks the presenter for the type list with
 * the saved token and type 4. The presenter answers through getDataSuccess, which puts the fetched
 * list into the adapter. A tap on a cell's child view turns that cell's bean into an
 * ArticleActivity intent. Loading, messages and navigation go through the shared dialog, snackbar
 * and ArmsUtils helpers.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerOfResourcesComponent;
import com.app.lhcs.mvp.contract.OfResourcesContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.app.lhcs.mvp.presenter.OfResourcesPresenter;
import com.app.lhcs.mvp.ui.adapter.TypeListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * "资料大全": the categories of the resource articles; a category opens its article list
 * (ArticleActivity with "type", "articleTypeId" and "titleName"). A row above them opens the
 * master columns (MasterColumnsActivity).
 */
public class OfResourcesActivity extends BaseActivity<OfResourcesPresenter> implements OfResourcesContract.View {

    /** Article type of the resource articles. */
    public static final int TYPE_RESOURCES = 4;

    /**
     * Assigned in initData before getTypeList is called, so the presenter's callback finds it set.
     */
    private TypeListAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component that injects mPresenter; initData calls mPresenter, so it depends
        // on this injection.
        DaggerOfResourcesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_of_resources;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView titleBack = findViewById(R.id.title_back);
        TextView titleName = findViewById(R.id.title_name);
        RecyclerView recycler = findViewById(R.id.recycler);
        titleName.setText("资料大全");
        titleBack.setOnClickListener(v -> finish());
        // The master columns ("名家专栏") are resources too; their screen has no other entry.
        findViewById(R.id.tv_master_columns).setOnClickListener(v -> launchActivity(new Intent(this, MasterColumnsActivity.class)));

        // Starts with no data, so the grid shows the empty view until getDataSuccess delivers the
        // list.
        mAdapter = new TypeListAdapter(null, R.layout.item_type_list);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.null_view, recycler);
        // Child-view clicks open the category, not whole-item clicks. The id is sent as a String,
        // while the title is sent as given.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TypeListBean.ListBean bean = mAdapter.getData().get(position);
            Intent intent = new Intent(this, ArticleActivity.class);
            intent.putExtra("type", TYPE_RESOURCES);
            intent.putExtra("articleTypeId", String.valueOf(bean.getArticleTypeId()));
            intent.putExtra("titleName", bean.getArticleTypeName());
            launchActivity(intent);
        });

        // The token is read from shared preferences and sent as it is, even when empty.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", TYPE_RESOURCES);
        mPresenter.getTypeList(map);
    }

    @Override
    public void getDataSuccess(TypeListBean typeListBean) {
        // A null response or a null list leaves the grid as it was instead of clearing it.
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
