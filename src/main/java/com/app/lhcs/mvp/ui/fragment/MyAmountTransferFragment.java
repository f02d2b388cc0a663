/*
 * Shows account balances and lets the user move a whole-number amount from one platform to
 * another. initData sets up the balance list and the scroll picker, then asks the presenter for
 * page data. getAmountTransferPageSuccess fills the balance adapter and refills `list`, which both
 * platform rows share. Tapping either platform row opens one picker over `list`, and `type`
 * decides whether the pick lands in selectedData (outgoing) or selectedData2 (incoming). The pick
 * comes either from tapping the selected row or from the confirm button, which reads
 * beginPosition. Submitting validates the input and opens a confirmation dialog; only that
 * dialog's button sends the request, and on success the amount is cleared and the page is
 * reloaded.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.library.adapter.ScrollPickerAdapter;
import com.app.lhcs.app.view.library.provider.MyViewProvider2;
import com.app.lhcs.app.view.library.view.ScrollPickerView;
import com.app.lhcs.di.component.DaggerMyAmountTransferComponent;
import com.app.lhcs.mvp.contract.MyAmountTransferContract;
import com.app.lhcs.mvp.model.bean.AmountTransferBean;
import com.app.lhcs.mvp.presenter.MyAmountTransferPresenter;
import com.app.lhcs.mvp.ui.adapter.AmountTransferAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 额度转换
 */
public class MyAmountTransferFragment extends BaseFragment<MyAmountTransferPresenter> implements MyAmountTransferContract.View {

    /**
     * Context saved in onAttach. showLoading and the confirmation dialog cast it to Activity, so
     * the fragment assumes it is hosted by an Activity.
     */
    Context context;

    TextView tvRollOutPlatform;
    LinearLayout llRollOutPlatform;
    /*转出平台*/


    TextView tvRollInPlatform;
    LinearLayout llRollInPlatform;
    /*转入平台*/


    EditText etInputMonry;
    Button btSubmitRequest;
    /*输入金额和提交请求*/

    RecyclerView recycler;/*账户额度*/

    Button btAllRollIn;
    /*一键转入*/


    List<AmountTransferBean.PlatformListBean> list = new ArrayList<>();/*平台列表*/
    /**
     * Outgoing choice. It stays null until something is picked, and againToVerifyTransfer will not
     * submit while it is null. A page reload does not reset it.
     */
    AmountTransferBean.PlatformListBean selectedData;/*转出平台选中的数据*/
    AmountTransferBean.PlatformListBean selectedData2;/*转入平台选中的数据*/


    /*所有的选择列表*/
    TextView tvPlatformBlank;
    TextView tvCancel;
    TextView tvSubmit;
    ScrollPickerView mScrollPickerView;/*滚动选择器*/
    LinearLayout llPlatform;/*包含选择器的布局*/

    /**
     * First visible adapter position, captured when the picker comes to rest. -1 means the picker
     * has never been scrolled or confirmed, and that is also the signal for showPlatformList to
     * build a new adapter. The outgoing and incoming pickers share it, and nothing sets it back to
     * -1.
     */
    int beginPosition = -1;/*移动之后当前可见的第一个postion*/
    /**
     * The picker's selected-item offset.
     */
    int defultPosi = 2;/*默认角标*/
    /**
     * Number of rows the picker shows at once, passed to visibleItemNumber.
     */
    int pageSum = 5;/*选择器一页显示的个数*/
    /**
     * Slot the open picker fills. Both the row click handler and selectedPlatform treat any value
     * other than 1 as incoming.
     */
    int type;/*2--转入  1--转出*/

    AmountTransferAdapter amountTransferAdapter;


    /**
     * Creates the fragment without arguments; all of its data arrives later through the presenter.
     */
    public static MyAmountTransferFragment newInstance() {
        MyAmountTransferFragment fragment = new MyAmountTransferFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus this view and injects mPresenter.
        // initData calls mPresenter, so injection has to happen before it.
        DaggerMyAmountTransferComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_amount_transfer, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The balance adapter is created before the request goes out, so it exists when
        // getAmountTransferPageSuccess calls setNewData.
        initRecycler();/*适配器*/

        mScrollPickerView.setLayoutManager(new LinearLayoutManager(context));
        mScrollPickerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the resting position counts. Positions passed through during a drag or
                // fling are ignored, so beginPosition holds the row the picker settled on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        beginPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    }
                }
            }
        });


    /*请求额度转化页面数据*/
        mPresenter.getAmountTransferPage();
    }

    @Override
    public void showLoading() {
        // The cast requires the attached context to be an Activity.
        DialogUtils.showDialogForLoading((Activity) context);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        myShowToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed on.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 适配器
     */
    private void initRecycler() {
        amountTransferAdapter = new AmountTransferAdapter();
        // The parent is passed only to give the empty view proper layout params. attachToRoot
        // false leaves attaching it to the adapter, which uses it as its empty state.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        amountTransferAdapter.setEmptyView(empty);

        recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Fixed size lets the RecyclerView skip re-measuring itself when setNewData changes the
        // item count.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(amountTransferAdapter);
    }

    public void onViewClicked(View view) {
        // Routes each bound click by its view id.
        switch (view.getId()) {
            case R.id.btSubmitRequest:/*提交请求*/
                againToVerifyTransfer();
                break;
            case R.id.llRollOutPlatform:/*转出平台*/
                showRollOutInListView(1);
                break;
            case R.id.llRollInPlatform:/*转入平台*/
                showRollOutInListView(2);
                break;

            // Tapping outside the picker and cancelling both close it without touching
            // selectedData, selectedData2 or beginPosition.
            case R.id.tvPlatformBlank:/*所有列表以外内容*/
            case R.id.tvCancel:/*取消*/
                llPlatform.setVisibility(View.GONE);
                break;
            case R.id.tvSubmit:/*确定*/
                selectedPlatform();
                break;
        }
    }

    /**
     * 额度转换二次验证
     */
    private void againToVerifyTransfer() {
        // Checks run in a fixed order and stop at the first failure: amount present, outgoing
        // platform chosen, incoming platform chosen, and the two different. Only after that is the
        // amount parsed.
        String msg = etInputMonry.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            myShowToast("请输入转换金额");
        } else if (selectedData == null) {
            myShowToast("请选择转出平台");
        } else if (selectedData2 == null) {
            myShowToast("请选择转入平台");
        } else if (selectedData.getId() == selectedData2.getId()) {
            myShowToast("转出平台不能与转入平台相同");
        } else {
            int amount;
            try {
                // Only whole numbers in int range pass. For example "100" gives 100, while "10.5"
                // or "3000000000" throw NumberFormatException and reach the catch below.
                amount = Integer.parseInt(msg);
                /**二次验证弹框*/
                Dialog dialog = DialogUtils.showAmountTransferDialog((Activity) context, selectedData.getName(), selectedData2.getName(), msg);
                dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        // The token is read from shared preferences when confirm is pressed, with
                        // an empty string as the fallback value.
                        params.put("token", SPUtils.getInstance().getString("token", ""));
                        params.put("amount", amount);
                        // The anonymous listener reads the ids from the fields when the button is
                        // pressed, not when the dialog was opened.
                        params.put("transferInPlatformId", selectedData2.getId());
                        params.put("transferOutPlatformId", selectedData.getId());
                        mPresenter.bgAmountTransfer(params);
                    }
                });
            } catch (Exception e) {
                // Any exception from parsing, or from building the dialog, ends up here and shows
                // the invalid-amount message.
                e.printStackTrace();
                myShowToast("您输入的金额不合法");
            }
        }
    }

    /**
     * 转入平台和转出平台列表
     */
    private void showRollOutInListView(int type) {
        // type is recorded before the check so that the picker callbacks know which slot to fill.
        this.type = type;
        // An empty list means the page data has not arrived or held no platforms, and the picker
        // is not opened.
        if (list.size() <= 0) {
            myShowToast("没有获取到平台信息");
        } else {
            showPlatformList();
        }
    }

    @Override
    public void getAmountTransferPageSuccess(AmountTransferBean bean) {
        // Each list is replaced only when the response carries it; a null list keeps what is
        // already shown.
        if (bean.getAccountBalanceList() != null) {
            amountTransferAdapter.setNewData(bean.getAccountBalanceList());
        }
        if (bean.getPlatformList() != null) {
            // The list is cleared and refilled in place rather than reassigned. The picker adapter
            // was given this same object through setDataList.
            list.clear();
            list.addAll(bean.getPlatformList());
        }
    }

    @Override
    public void getBgAmountTransferSuccess(String msg) {
        // Concatenation turns a null message into the text "null" instead of failing.
        myShowToast("" + msg);
        etInputMonry.setText("");/*清空之前录入的金额*/
        // Reloads so the balances reflect the transfer; both platform selections stay as they
        // were.
        mPresenter.getAmountTransferPage();/*刷新*/
    }


    /**
     * 滚动选择
     */
    public void showPlatformList() {
        // The adapter is built only while beginPosition is -1. Once the picker has been scrolled
        // or confirmed, the existing adapter is reused and simply shown again, for either type.
        if (beginPosition == -1) {
            ScrollPickerAdapter scrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<AmountTransferBean.PlatformListBean>(context)
                    .setDataList(list)
                    .selectedItemOffset(defultPosi)
                    .visibleItemNumber(pageSum)
                    .setDivideLineColor("#B2B2B2")
                    .setItemViewProvider(new MyViewProvider2())
                    .setOnClickListener(new ScrollPickerAdapter.OnClickListener() {
                        @Override
                        public void onSelectedItemClicked(View itemView) {
                            // Reads the row's bean from its view tag; the cast assumes the tag
                            // holds a PlatformListBean.
                            AmountTransferBean.PlatformListBean data = (AmountTransferBean.PlatformListBean) itemView.getTag();
                            if (type == 1) {
                                tvRollOutPlatform.setText(data.getName());
                                selectedData = data;/*记录选中的数据*/
                            } else {
                                tvRollInPlatform.setText(data.getName());
                                selectedData2 = data;/*记录选中的数据*/
                            }
                            // Picking by tap closes the picker but leaves beginPosition unchanged.
                            llPlatform.setVisibility(View.GONE);
                        }
                    })
                    .build();

            mScrollPickerView.setAdapter(scrollPickerAdapter);
        }
        llPlatform.setVisibility(View.VISIBLE);
    }

    /**
     * 当选择器选择一项
     */
    private void selectedPlatform() {

        // If the picker was never scrolled, it still shows the first entry as selected.
        if (beginPosition == -1) {
            beginPosition = 0;
        }

        // A position past the end is clamped to the last platform; otherwise it is used as a
        // direct index. For example, with 3 platforms a stored 5 selects list.get(2), while a
        // stored 1 selects list.get(1).
        if (beginPosition > list.size() - 1) {
            if (type == 1) {
                tvRollOutPlatform.setText(list.get(list.size() - 1).getName());/*转出平台显示*/
                selectedData = list.get(list.size() - 1);/*记录选中的数据*/
            } else {
                tvRollInPlatform.setText(list.get(list.size() - 1).getName());/*转入平台显示*/
                selectedData2 = list.get(list.size() - 1);/*记录选中的数据*/
            }
        } else {
            if (type == 1) {
                tvRollOutPlatform.setText(list.get(beginPosition).getName());/*转出平台显示*/
                selectedData = list.get(beginPosition);/*记录选中的数据*/
            } else {
                tvRollInPlatform.setText(list.get(beginPosition).getName());/*转入平台显示*/
                selectedData2 = list.get(beginPosition);/*记录选中的数据*/
            }
        }
        llPlatform.setVisibility(View.GONE);
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {
        // The host asks for fresh balances (a transfer on its quick tab moves money too).
        if (mPresenter != null) {
            // The null check covers calls that arrive before injection has set mPresenter.
            mPresenter.getAmountTransferPage();
        }
    }

    /**
     * Every message in this fragment goes through here, including presenter messages passed
     * through showMessage. The toast is centred on screen, and a null msg shows as "null".
     */
    public void myShowToast(String msg) {
        Toast toast = Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
