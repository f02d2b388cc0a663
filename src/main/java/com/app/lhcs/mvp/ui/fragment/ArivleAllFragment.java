/*
 * Shows the article type list in a three-column grid and reports taps back to the hosting
 * ArticleActivity. initData builds a request map from the stored token and the activity's type
 * value, then asks the presenter for the list. getDataSuccess puts a catch-all entry in front of
 * the received list and loads it into the adapter. Tapping an item calls the activity's clicked
 * with that entry's type id, or with an empty id for the catch-all. Views are bound in
 * onCreateView and released in onDestroyView, so the recycler is usable only between the two.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerArivleAllComponent;
import com.app.lhcs.mvp.contract.ArivleAllContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.app.lhcs.mvp.presenter.ArivleAllPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleActivity;
import com.app.lhcs.mvp.ui.adapter.TypeListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArivleAllFragment extends BaseFragment<ArivleAllPresenter> implements ArivleAllContract.View {


    RecyclerView recycler;
    Unbinder unbinder;
    LinearLayout ll;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView returns the inflated layout, so recycler and ll
        // are set before initData uses them.
        unbinder= ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Null until initRecycler runs in initData; setName checks for that.
     */
    private TypeListAdapter typeListAdapter;

    public static ArivleAllFragment newInstance() {
        return new ArivleAllFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArivleAllComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_arivle_all, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the request so typeListAdapter exists when getDataSuccess fills it.
        initRecycler();
        Map<String, String> map = new HashMap<>();
        // Both values are sent as strings; the cast assumes the host is ArticleActivity, otherwise
        // a ClassCastException is thrown.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", String.valueOf(((ArticleActivity) getActivity()).type));
        mPresenter.getTypeList(map);

    }

    @Override
    public void onResume() {
        super.onResume();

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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references and the click listener; a second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void initRecycler(){
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycler.setHasFixedSize(true);
        typeListAdapter=new TypeListAdapter(((ArticleActivity) getActivity()).type1,R.layout.item_type_list);
        recycler.setAdapter(typeListAdapter);
        // null_view shows while the adapter holds no items; because getDataSuccess always adds one
        // entry, that lasts only until the first reply.
        typeListAdapter.setEmptyView(R.layout.null_view, recycler);
        typeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TypeListBean.ListBean listBean= typeListAdapter.getData().get(position);
                // Position 0 is the entry added by getDataSuccess, which has no type id, so an
                // empty id is passed; e.g. with received types [A id 5, B id 7] the grid is [全部主题,
                // A, B] and tapping position 2 calls clicked("7", "B").
                if (position==0){
                    ((ArticleActivity) getActivity()).clicked("",listBean.getArticleTypeName());

                }else {
                    ((ArticleActivity) getActivity()).clicked(listBean.getArticleTypeId()+"",listBean.getArticleTypeName());

                }
            }
        });
    }

    @Override
    public void getDataSuccess(TypeListBean typeListBean) {
        List<TypeListBean.ListBean> list=typeListBean.getList();
        TypeListBean.ListBean listBean=new TypeListBean.ListBean();
        listBean.setArticleTypeName("全部主题");
        // Inserting at index 0 shifts every received entry one place, which the click handler
        // relies on to treat position 0 as the catch-all.
        list.add(0,listBean);
        typeListAdapter.setNewData(typeListBean.getList());

    }

    public void onViewClicked() {
        ((ArticleActivity) getActivity()).fragmentGone();
    }
    /**
     * Ignored until initRecycler has created the adapter.
     */
    public void setName(String name){
        if (typeListAdapter!=null){
            typeListAdapter.setName(name);
        }

    }
}
