/*
 * Shows the account's points screen: two balance figures and a paged list of point records,
 * filtered by a trade type chosen from a popup grid. initData starts three presenter requests
 * (balances, the first record page and the type list), and the presenter answers through
 * getDataSuccess, getDataRecordSuccess and getqueryTypeListSuccess. Paging state lives in pageNum,
 * which getData sends and getDataRecordSuccess advances. The filter choice is kept in queryType
 * and preSelect, which the popup's click handler sets and getData reads. The popup exists only
 * after the type list arrives, so tapping the filter row before then shows nothing.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.popuwindow.MyCustomPopupWindow;
import com.app.lhcs.di.component.DaggerAccScoreComponent;
import com.app.lhcs.mvp.contract.AccScoreContract;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.app.lhcs.mvp.model.bean.NumberNoteDetailBean;
import com.app.lhcs.mvp.presenter.AccScorePresenter;
import com.app.lhcs.mvp.ui.adapter.DetailQueryTypeAdapter;
import com.app.lhcs.mvp.ui.adapter.NumberNoteDetailAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class AccScoreFragment extends BaseFragment<AccScorePresenter> implements AccScoreContract.View, OnRefreshListener, OnLoadMoreListener {
    SmartRefreshLayout refresh;
    RecyclerView rv_content;
    TextView tv_total_num;
    TextView tv_total;
    TextView tv_frozen;
    TextView tv_frozen_num;
    TextView tv_filter;
    LinearLayout top;
    ImageView iv_filter;
    NumberNoteDetailAdapter numberNoteDetailAdapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh or on a new filter, and
     * advances only after a page comes back with rows.
     */
    int pageNum = 1;
    int pageSize = 20;
    private MyCustomPopupWindow customPopupWindow;
    /**
     * True while the filter popup is marked as shown. The filter row sets it and the popup's
     * dismiss listener clears it.
     */
    private boolean open;
    DetailQueryTypeAdapter singleTextAdapter;
    /**
     * Selected trade type, or -1 for all types; getData sends a tradeType only when this is 0 or
     * more.
     */
    private int queryType = -1;
    /**
     * Adapter position of the selected type. 0 matches the all-types entry that
     * getqueryTypeListSuccess inserts first and marks selected.
     */
    int preSelect = 0;


    public static AccScoreFragment newInstance() {
        AccScoreFragment fragment = new AccScoreFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAccScoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acc_score, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_filter.setText("积分类型过滤");
        tv_frozen.setText("平台冻结积分");
        tv_total.setText("可使用积分");
        // Created here so getqueryTypeListSuccess can attach it to the popup's list and fill it
        // later.
        singleTextAdapter = new DetailQueryTypeAdapter();
        initRecyclerView();
        initRefreshLayout();
        // Balances and records use the token stored in SPUtils. The type list request passes 2,
        // the same type that getData sends as the string "2" for records.
        mPresenter.getAccountData(SPUtils.getInstance().getString("token"));
        getData();
        mPresenter.getqueryTypeList(2);
    }

    private void initRefreshLayout() {
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // Auto load-more is off, so the next page is fetched only when the user pulls up, through
        // onLoadMore.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(linearLayoutManager);
        numberNoteDetailAdapter = new NumberNoteDetailAdapter();
        rv_content.setAdapter(numberNoteDetailAdapter);
        // Tapping a child view inside a record row opens a dialog showing that row's verify result
        // text.
        numberNoteDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_reason, null, false);
                TextView textView = inflate.findViewById(R.id.tv_reason);
                textView.setText(numberNoteDetailAdapter.getData().get(position).getVerifyResult());
                // The dialog is not cancelable; the only dismissal wired here is a click on the
                // view with id dialog_cancel.
                DialogPlus dialogPlus = DialogPlus.newDialog(getActivity())
                        .setContentHolder(new ViewHolder(inflate))
                        .setGravity(Gravity.CENTER)
                        .setCancelable(false)
                        .setContentBackgroundResource(R.drawable.shape_mine_invite_bg)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(final DialogPlus dialog, View view) {
                                if (view.getId() == R.id.dialog_cancel) {
                                    dialog.dismiss();
                                }

                            }

                        })
                        .create();
                dialogPlus.show();
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog, then ends whichever pull gesture is running so the refresh
        // header or load-more footer stops. Other states are left alone, and any exception is only
        // printed.
        DialogUtils.cancelDialogForLoading();
        try {
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh();
            } else if (refresh.getState() == RefreshState.Loading) {
                refresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        ToolsUtils.showError(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // If the popup is already marked open, the arrow goes back down. Otherwise, once
                // the popup exists, it is marked open and the arrow points up. showPop runs in
                // both cases and does nothing until the type list has arrived.
                if (open) {
                    iv_filter.setImageResource(R.mipmap.arrow_grey_triangle);
                } else if (customPopupWindow != null) {
                    open = true;
                    iv_filter.setImageResource(R.mipmap.arrow_grey_triangle_up);
                }
                showPop();
                break;
        }
    }

    private void getData() {

        // Example: with queryType 3 and pageNum 2, the request carries token, pageSize 20, pageNum
        // 2, type "2" and tradeType 3. With queryType -1 the tradeType key is left out.
        Map<String, Object> param = new HashMap<>();
        param.put("token", SPUtils.getInstance().getString("token"));
        param.put("pageSize", pageSize);
        param.put("pageNum", pageNum);
        param.put("type", "2");
        if (queryType >= 0) {
            param.put("tradeType", queryType);
        }
        mPresenter.getAccountDataRecod(param);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes getDataRecordSuccess replace the list instead of appending to
        // it.
        pageNum = 1;
        getData();
    }

    private void showPop() {
        // A null popup means the type list has not arrived yet.
        if (customPopupWindow != null) {
            customPopupWindow.setAlignBackground(true).showPopupWindow(top);
        }
    }

    @Override
    public void getqueryTypeListSuccess(List<DetailQueryBean> mList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Prepends an already selected entry with trade type -1, so picking position 0 clears the
        // filter. A null list becomes just this entry.
        mList.add(0, new DetailQueryBean(-1, "全部类型", true));


        // The popup and its click handler are built once. Later type-list responses only replace
        // the adapter data and the dismiss listener.
        if (customPopupWindow == null) {

            final View contentView = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_item2);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(singleTextAdapter);

            singleTextAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Clicking the position that is already selected only dismisses the popup.
                // Otherwise the old row is unselected, the new one selected, queryType and the
                // filter label updated, and the records reloaded from page 1.
                if (preSelect != position) {
                    singleTextAdapter.getData().get(preSelect).setSelect(false);
                    singleTextAdapter.notifyItemChanged(preSelect);

                    preSelect = position;
                    final DetailQueryBean bean = singleTextAdapter.getData().get(position);
                    bean.setSelect(true);
                    singleTextAdapter.notifyItemChanged(preSelect);

                    queryType = bean.getTradeType();
                    tv_filter.setText(bean.getTradeTypeName());
                    pageNum = 1;
                    getData();
                }
                customPopupWindow.dismiss();
            });

            customPopupWindow = MyCustomPopupWindow.builder()
                    .contentView(contentView)
                    .isWithWrap(false)
                    .isHightWrap(true)
                    .customListener(contentView1 -> {

                    })
                    .build(getActivity());

        }

        // Set on every call, so the arrow points down and open is cleared however the popup
        // closes.
        customPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                open = false;
                iv_filter.setImageResource(R.mipmap.arrow_grey_triangle);

            }
        });


        singleTextAdapter.setNewData(mList);

    }

    @Override
    public void getScoreRecordSuccess(NumberNoteDetailBean numberNoteBean) {

    }

    @Override
    public void getDataSuccess(AccountBean bean) {
        tv_total_num.setText(ToolsUtils.replace(bean.getMoneyBalance()));
        tv_frozen_num.setText(ToolsUtils.replace(bean.getFreezeMoneyAmount()));
    }

    @Override
    public void getDataRecordSuccess(AccountRecordBean bean) {
        // A fresh empty view is inflated and attached on each response; the adapter shows it
        // whenever it holds no rows.
        View rootView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_enshrine, (ViewGroup) rv_content.getParent(), false);

        numberNoteDetailAdapter.setEmptyView(rootView);
        // A null bean or null list leaves the adapter and pageNum unchanged.
        if (bean != null && bean.getList() != null) {
            // Example: page 1 returns 20 rows, so the list is replaced and pageNum becomes 2. A
            // load-more with 20 rows appends them and pageNum becomes 3. A following empty page
            // shows the no-more toast and pageNum stays 3, so the next pull asks for page 3 again.
            // An empty first page clears the list and keeps pageNum at 1.
            if (pageNum == 1) {
                numberNoteDetailAdapter.setNewData(bean.getList());
                if (bean.getList().size() > 0) {
                    pageNum++;
                }
            } else {
                if (bean.getList().size() > 0) {
                    numberNoteDetailAdapter.addData(bean.getList());
                    pageNum++;
                } else {
                    ToastUtils.showMessage(getActivity(), "没有更多了");
                }

            }
        }
    }
}
