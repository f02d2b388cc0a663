/*
 * Shows a paged, pull-to-refresh list of blog information entries for one category number.
 * initData reads the category, wires the list and refresh callbacks, then asks the presenter for
 * the first page. Pull-down refresh and load-more both call the same presenter method, told apart
 * by a flag. The presenter reports back through getInfoListInfoSuccess, which replaces or extends
 * the adapter data. The loading hooks route progress either to the refresh layout or to a dialog.
 * Tapping a row opens a detail screen with the row's id and the category.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerBlogInformationTwoComponent;
import com.app.lhcs.mvp.contract.BlogInformationTwoContract;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.app.lhcs.mvp.presenter.BlogInformationTwoPresenter;
import com.app.lhcs.mvp.ui.activity.BlogInformationTwoDetailActivity;
import com.app.lhcs.mvp.ui.adapter.BlogInformationTwoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BlogInformationTwoFragment extends BaseFragment<BlogInformationTwoPresenter> implements BlogInformationTwoContract.View, OnRefreshListener, OnLoadMoreListener {

	RecyclerView   recycler;
	SmartRefreshLayout refreshLayout;
	BlogInformationTwoAdapter      blogInformationTwoAdapter;

	private int type;

	public int getType() {
		return type;
	}

	/**
	 * The category is written to both the field and a fresh arguments Bundle, so initData can read
	 * it back from the arguments. The new Bundle replaces any arguments set earlier.
	 */
	public void setType(int type) {
		this.type = type;
		Bundle args = new Bundle();
		args.putInt("type", type);
		setArguments(args);
	}

	public static BlogInformationTwoFragment newInstance() {
		BlogInformationTwoFragment fragment = new BlogInformationTwoFragment();
		return fragment;
	}

	@Override
	public void setupFragmentComponent(AppComponent appComponent) {
		DaggerBlogInformationTwoComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_blog_information_two, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// If the arguments lack "type", getInt falls back to the current field value, so a
		// category set only on the field is kept.
		if (getArguments() != null) type = getArguments().getInt("type", type);
		 initRecycler();
		 // 获取攻略
		mPresenter.getInfoListInfo(false,getType());
	}


	private void initRecycler() {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);

		blogInformationTwoAdapter = new BlogInformationTwoAdapter();
		// The empty view is inflated against the list's parent for layout params but not attached.
		// The adapter shows it whenever its data is empty.
		View nullView = getLayoutInflater().inflate(R.layout.null_view, (ViewGroup) recycler.getParent(), false);
		blogInformationTwoAdapter.setEmptyView(nullView);
		recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		recycler.setHasFixedSize(true);
		recycler.setAdapter(blogInformationTwoAdapter);

		blogInformationTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


				Intent intent = new Intent(getActivity(), BlogInformationTwoDetailActivity.class);
				// position indexes the adapter's current data list, so the id comes from the row
				// as it stands when tapped.
				intent.putExtra("infoId",blogInformationTwoAdapter.getData().get(position).getInfoId());
				intent.putExtra("type",getType());
				startActivity(intent);

			}
		});


	}

	@Override
	public void setData(Object data) {

	}

	@Override
	public void showLoading() {
		// During a pull gesture the refresh header or footer already shows progress, so no dialog
		// is opened.
		if (refreshLayout.getState() == RefreshState.Refreshing ||
				refreshLayout.getState() == RefreshState.Loading) {
			return;
		}else {
			DialogUtils.showDialogForLoading(getActivity());
		}
	}

	@Override
	public void hideLoading() {
		// The null check covers calls after the view references have been cleared. hideLoading
		// closes whichever indicator showLoading used: the active gesture, or else the dialog.
		if (refreshLayout != null && refreshLayout.getState() != null) {
			if (refreshLayout.getState() == RefreshState.Refreshing)
				refreshLayout.finishRefresh();
			else if (refreshLayout.getState() == RefreshState.Loading)
				refreshLayout.finishLoadMore();
			else
				DialogUtils.cancelDialogForLoading();
		}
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

	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {

		// true tells the presenter to fetch a further page for the same category.
		mPresenter.getInfoListInfo(true,getType());
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// false asks for a fresh first page, the same request initData makes.
		mPresenter.getInfoListInfo(false,getType());
	}


	@Override
	public void getInfoListInfoSuccess(List<BlogInformationBean> blogInformationBean, boolean isLoadMore) {
		// A null list leaves the adapter as it was. On refresh the list replaces the data, and an
		// empty list then brings up the empty view. On load-more the items are appended after the
		// existing rows.
		if (blogInformationBean != null) {
			if (isLoadMore == false) {
				blogInformationTwoAdapter.setNewData(blogInformationBean);
			} else {
				blogInformationTwoAdapter.addData(blogInformationBean);
			}
		}
	}
}
