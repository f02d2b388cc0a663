/*
 * Shows an account's balance and withdrawn amount, a paged list of its transaction records, and a
 * popup for filtering those records by trade type. initData sets up the list and, when a token is
 * stored, asks the presenter for the account and the first page; the type list is requested either
 * way. The presenter calls back into getDataSuccess, getDataRecordSuccess and
 * getqueryTypeListSuccess to fill the views. Pull-to-refresh, load-more and a filter choice all go
 * through getdata, which builds the request from the shared pageNum and queryType fields. The
 * withdraw button does nothing until the account bean has arrived, and the payment-code row falls
 * back to the setup screen until then.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.popuwindow.MyCustomPopupWindow;
import com.app.lhcs.di.component.DaggerAccCaijinComponent;
import com.app.lhcs.mvp.contract.AccCaijinContract;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.app.lhcs.mvp.presenter.AccCaijinPresenter;
import com.app.lhcs.mvp.ui.activity.SettingMoneyCodeActivity;
import com.app.lhcs.mvp.ui.activity.TixianActivity;
import com.app.lhcs.mvp.ui.adapter.DetailQueryTypeAdapter;
import com.app.lhcs.mvp.ui.adapter.NumberNoteDetailAdapter;
import com.bumptech.glide.Glide;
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

public class AccCaijinFragment extends BaseFragment<AccCaijinPresenter> implements AccCaijinContract.View, OnRefreshListener, OnLoadMoreListener {

    // Views and click listeners are bound by AccCaijinFragment_ViewBinding
    TextView money;
    TextView tv1;
    TextView oldMoney;
    TextView tv2;
    RelativeLayout rlSettingAccount;
    LinearLayout ll2;
    TextView commit;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    TextView tvSet;
    LinearLayout top;
    TextView tv_frozen;
    TextView tv_frozen_num;
    TextView tv_filter;
    ImageView iv_filter;
    private NumberNoteDetailAdapter mineAccountAdapter;
    /**
     * Number of the next page to request, starting at 1. It is reset to 1 on refresh and on a
     * filter change, and getDataRecordSuccess advances it only when a page brings items, so an
     * empty page is asked for again on the next load.
     */
    private int pageNum = 1;
    /**
     * Built once, in the first getqueryTypeListSuccess call; until then a click on the filter row
     * shows nothing.
     */
    private MyCustomPopupWindow customPopupWindow;
    DetailQueryTypeAdapter singleTextAdapter;
    /**
     * True while the filter popup is shown; it drives the arrow icon and is cleared by the popup's
     * dismiss listener.
     */
    private boolean open;


    public static AccCaijinFragment newInstance() {
        AccCaijinFragment accBankFragment = new AccCaijinFragment();
        return accBankFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAccCaijinComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_acc_caijin, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_filter.setText("彩金类型过滤");
        tv_frozen.setText("平台冻结金额");
        singleTextAdapter = new DetailQueryTypeAdapter();
        initRecycler();
        // Both the account and the record requests carry the stored token, so without one neither
        // is sent.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            mPresenter.getAccountData(SPUtils.getInstance().getString("token"));
            getdata();

        }
        // The type list is requested whether or not a token is stored, and its reply builds the
        // filter popup.
        mPresenter.getqueryTypeList(1);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler attached by the view binding to several views and dispatched by id; an id with
     * no matching case falls through the switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                Intent intent = new Intent(getActivity(), TixianActivity.class);
                // The intent is built first, but nothing starts until the account bean is loaded;
                // the balance string is then passed as "amount".
                if (data == null) {
                    return;
                }
                intent.putExtra("amount", data.getBalanceAmount());
                startActivity(intent);
                break;
            case R.id.ll_filter:
                // When the popup is already open only the arrow is reset; otherwise the state is
                // marked open only if the popup exists. showPop is called in both cases.
                if (open) {
                    iv_filter.setImageResource(R.mipmap.arrow_grey_triangle);

                } else if (null != customPopupWindow) {
                    open = true;
                    iv_filter.setImageResource(R.mipmap.arrow_grey_triangle_up);
                }
                showPop();
                break;
            case R.id.rl_setting_account:
                if (data == null) {
                    startActivity(new Intent(getActivity(), SettingMoneyCodeActivity.class));
                    return;
                }
                // A payment-code type of "0" opens the setup screen, as a missing bean does; any
                // other value shows the stored code image in a dialog.
                if ("0".equals(data.getPaymentCodeType())) {
                    startActivity(new Intent(getActivity(), SettingMoneyCodeActivity.class));
                } else {
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_account_qr_code, null, false);
                    String img = TextUtils.isEmpty(data.getPaymentCode()) ? "" : data.getPaymentCode();
                    ImageView imageView = view1.findViewById(R.id.qr_code);
                    Glide.with(this).load(img).into(imageView);
                    // The dialog cannot be cancelled, so only the view with id dismiss inside
                    // dialog_account_qr_code closes it.
                    DialogPlus.newDialog(getActivity())
                            .setContentHolder(new ViewHolder(view1))
                            .setGravity(Gravity.CENTER)
                            .setCancelable(false)
                            .setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    int i = view.getId();
                                    if (i == R.id.dismiss) {
                                        dialog.dismiss();
                                    }
                                }
                            })
                            .create()
                            .show();

                }
                break;
        }
    }

    private void showPop() {
        // Does nothing until getqueryTypeListSuccess has built the popup; it is anchored to the
        // top layout.
        if (null != customPopupWindow) {
            customPopupWindow.setAlignBackground(true)
                    .showPopupWindow(top);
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
    public void killMyself() {

    }

    /**
     * Last account bean from getDataSuccess; the click handlers read it and treat null as "not
     * loaded yet".
     */
    private AccountBean data;

    @Override
    public void getDataSuccess(AccountBean data) {
        this.data = data;
        money.setText(data.getBalanceAmount());
        oldMoney.setText(data.getWithdrawedAmount());
        if (!"0".equals(data.getPaymentCodeType())) {
            tvSet.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_erwei);
            // setCompoundDrawables draws a drawable within the bounds it already has, so the
            // bounds must be set first or the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv2.setCompoundDrawables(null, drawable, null, null);

        }
        // The balance string must parse as a number, or parseDouble throws. For example "0.00"
        // gives 0 and disables the withdraw button, while "12.5" enables it.
        if (Double.parseDouble(data.getBalanceAmount()) <= 0) {
            commit.setBackgroundResource(R.drawable.shape_button_no_click);
            commit.setClickable(false);
            commit.setEnabled(false);
        } else {
            commit.setBackgroundResource(R.drawable.shape_button_blue);
            commit.setClickable(true);
            commit.setEnabled(true);
        }
    }

    @Override
    public void getDataRecordSuccess(AccountRecordBean listBean) {
        if (listBean != null && listBean.getList() != null) {
            if (pageNum == 1) {
                mineAccountAdapter.setNewData(listBean.getList());
                if (listBean.getList().size() > 0) {
                    pageNum++;
                }

            } else if (listBean.getList().size() > 0) {
                mineAccountAdapter.addData(listBean.getList());
                pageNum++;
            } else {

                ToastUtils.showMessage(getActivity(), "没有更多了");
            }
        }
    }

    @Override
    public void commitSuccess() {
        Toast.makeText(getActivity(), "提现申请提交成功", Toast.LENGTH_SHORT).show();
        mPresenter.getAccountData(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void getDataError(String errorMsg) {
        mPresenter.getAccountData(SPUtils.getInstance().getString("token"));
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        if (errorMsg.contains("登录")) {
            return;
        }
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adapter position of the selected type row. It starts at 0, which is where the all-types
     * entry is inserted.
     */
    int preSelect = 0;
    /**
     * A value of -1 means no tradeType is sent with the request; the all-types entry carries -1,
     * and getdata adds the parameter only for values of 0 or more.
     */
    private int queryType = -1;

    @Override
    public void getqueryTypeListSuccess(List<DetailQueryBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(0, new DetailQueryBean(-1, "全部类型", true));
        if (customPopupWindow == null) {
            View view = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_item2);
            // Two-column grid with a fixed 260dp height. The cast requires the recycler's parent
            // in pop_item2 to be a FrameLayout, otherwise a ClassCastException is thrown.
            StaggeredGridLayoutManager mLayoutManager6 = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
            RecyclerView recyclerView = view.findViewById(R.id.recycler);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.height = Utils.dp2px(mContext, 260);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(mLayoutManager6);
            recyclerView.setAdapter(singleTextAdapter);

            // Tapping a different row clears the old selection, marks the new one and refreshes
            // both rows. It then applies the row's trade type, restarts from page 1 and reloads.
            // For example, tapping position 2 when preSelect is 0 unselects row 0, selects row 2
            // and sends that bean's tradeType. The popup is dismissed in every case.
            singleTextAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (preSelect != position) {
                    singleTextAdapter.getData().get(preSelect).setSelect(false);
                    singleTextAdapter.notifyItemChanged(preSelect);
                    preSelect = position;
                    DetailQueryBean bean = singleTextAdapter.getData().get(position);
                    bean.setSelect(true);
                    // preSelect already holds the new position here, so this refreshes the newly
                    // selected row.
                    singleTextAdapter.notifyItemChanged(preSelect);
                    queryType = bean.getTradeType();
                    tv_filter.setText(bean.getTradeTypeName());
                    pageNum = 1;
                    getdata();
                }
                customPopupWindow.dismiss();
            });


            customPopupWindow = MyCustomPopupWindow.builder()
                    .contentView(view)
                    .isWithWrap(false)
                    .isHightWrap(true)
                    .customListener(contentView -> {
                    })
                    .build(getActivity());

        }
        // Each dismissal, whether from an item tap or from outside the popup, clears open and
        // restores the down arrow.
        customPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                open = false;
                iv_filter.setImageResource(R.mipmap.arrow_grey_triangle);

            }
        });
        singleTextAdapter.setNewData(data);


    }

    /**
     * Must run before any record reply, because getDataRecordSuccess writes into
     * mineAccountAdapter; initData calls it before getdata.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        mineAccountAdapter = new NumberNoteDetailAdapter();
        mineAccountAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(mineAccountAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Starting over at page 1 makes getDataRecordSuccess replace the list instead of appending
        // to it.
        pageNum = 1;
        getdata();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Uses pageNum as getDataRecordSuccess last left it, which is already the next page to
        // load.
        getdata();
    }

    /**
     * Request for one page of 20 records, carrying the token, the current page and a fixed type of
     * "1". tradeType is added only when a specific type is selected.
     */
    private void getdata() {
        Map<String, Object> kvMap = new HashMap<>();
        kvMap.put("token", SPUtils.getInstance().getString("token"));
        kvMap.put("pageSize", 20);
        kvMap.put("pageNum", pageNum);
        kvMap.put("type", "1");
        if (queryType >= 0) {
            kvMap.put("tradeType", queryType);
        }
        mPresenter.getAccountDataRecod(kvMap);
    }
}
