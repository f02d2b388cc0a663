/*
 * Shows the master-column categories in a three-column grid, with an "all" entry placed first. The
 * adapter holds the selected category id. Tapping a cell sets that id, reset sets it to 0, and the
 * confirm button posts the id over EventBus and closes. Categories come from the static
 * typeListBean cache when it is set. Otherwise the presenter fetches them with type 5, and
 * getTypeListSueccess fills the cache and the grid.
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
import com.app.lhcs.di.component.DaggerShaiXuanComponent;
import com.app.lhcs.mvp.contract.ShaiXuanContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.app.lhcs.mvp.presenter.ShaiXuanPresenter;
import com.app.lhcs.mvp.ui.adapter.ShaiXuanAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The category filter of the master columns ("筛选"): the "articleTypeId" extra is the current
 * choice, "确定" posts the chosen id (0 = all) under the tag "updateMasterList", which
 * MasterColumnFragment applies on its next load.
 */
public class ShaiXuanActivity extends BaseActivity<ShaiXuanPresenter> implements ShaiXuanContract.View {

    /** The categories, fetched once per app run (MainActivity clears it when it ends). */
    public static TypeListBean typeListBean;

    /**
     * The subscriber has to use this same tag to receive the chosen id.
     */
    public static final String TAG_UPDATE_MASTER_LIST = "updateMasterList";
    /** Article type of the master columns. */
    private static final int TYPE_MASTER_COLUMN = 5;

    private ShaiXuanAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShaiXuanComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shai_xuan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView titleBack = findViewById(R.id.title_back);
        TextView titleName = findViewById(R.id.title_name);
        RecyclerView recycler = findViewById(R.id.recycler);
        TextView reset = findViewById(R.id.tv_reset);
        TextView sure = findViewById(R.id.tv_sure);
        titleName.setText("筛选");
        titleBack.setOnClickListener(v -> finish());

        // A missing extra gives 0, the same id the reset button sets.
        mAdapter = new ShaiXuanAdapter(getIntent().getIntExtra("articleTypeId", 0));
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(mAdapter);
        // The selection is stored as a category id, not a position. notifyDataSetChanged redraws
        // every cell so the old highlight clears.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mAdapter.setArticleTypeId(mAdapter.getData().get(position).getArticleTypeId());
            mAdapter.notifyDataSetChanged();
        });
        // Reset changes only the grid; nothing is posted until the confirm button.
        reset.setOnClickListener(v -> {
            mAdapter.setArticleTypeId(0);
            mAdapter.notifyDataSetChanged();
        });
        sure.setOnClickListener(v -> {
            // Posts the id as an Integer under the tag, then closes the screen.
            EventBus.getDefault().post(mAdapter.getArticleTypeId(), TAG_UPDATE_MASTER_LIST);
            finish();
        });

        // A cached list skips the network request completely.
        if (typeListBean != null) {
            show(typeListBean);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("type", TYPE_MASTER_COLUMN);
            mPresenter.getTypeList(map);
        }
    }

    @Override
    public void getTypeListSueccess(TypeListBean bean) {
        // A null answer or a null list is ignored, so the cache stays empty and the next opening
        // fetches again.
        if (bean != null && bean.getList() != null) {
            typeListBean = bean;
            show(bean);
        }
    }

    /** The categories with "全部" (id 0) in front. */
    private void show(TypeListBean bean) {
        // A new list is built each time. If the "all" entry were added into the cached bean's list
        // instead, every reopening would add another one.
        List<TypeListBean.ListBean> list = new ArrayList<>();
        TypeListBean.ListBean all = new TypeListBean.ListBean();
        all.setArticleTypeName("全部");
        list.add(all);
        list.addAll(bean.getList());
        mAdapter.setNewData(list);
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
