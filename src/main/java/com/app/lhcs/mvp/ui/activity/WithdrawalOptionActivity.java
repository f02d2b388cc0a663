/*
 * Shows the list of withdrawal channels and sends a tap on one to the right next screen. The
 * presenter's getWithdrawMenu runs on every resume and on pull-to-refresh, and its result arrives
 * through getWithdrawMenuSuccess, which replaces the adapter data. For the tapped item, its type,
 * its password flag and its bind flag, together with an isBankCG boolean read from SPUtils, decide
 * where the user goes: setting a transaction password, binding a card or account, or the amount
 * screen. showLoading and hideLoading check the refresh layout's state, so a pull-to-refresh uses
 * its own indicator instead of the loading dialog.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerWithdrawalOptionComponent;
import com.app.lhcs.mvp.contract.WithdrawalOptionContract;
import com.app.lhcs.mvp.model.bean.WithdrawalOptionBean;
import com.app.lhcs.mvp.presenter.WithdrawalOptionPresenter;
import com.app.lhcs.mvp.ui.adapter.WithdrawalOptionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WithdrawalOptionActivity extends BaseActivity<WithdrawalOptionPresenter> implements WithdrawalOptionContract.View, OnRefreshListener {

    /**
     * These view fields are not assigned in this class; WithdrawalOptionActivity_ViewBinding fills
     * them from the layout's ids, and they are null until that binding has run.
     */
    ImageView titleBack;
    ImageView icJilu;
    ImageView icHongbao;
    TextView titleName;
    TextView titleRightText;
    RecyclerView recycler;
    TextView tvZXKF;
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecycler, so it is null before initData runs; both getWithdrawMenuSuccess and
     * the item click listener dereference it.
     */
    WithdrawalOptionAdapter withdrawalOptionAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract's View and injects it, which
        // sets mPresenter through WithdrawalOptionActivity_MembersInjector.
        DaggerWithdrawalOptionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout returned here must contain every id that the view binding looks up as
        // required.
        return R.layout.activity_withdrawal_option;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("提现");

        initRecycler();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume means password or binding flags that changed while another
        // screen was on top are reloaded when the user returns.
        mPresenter.getWithdrawMenu();
    }

    private void initRecycler() {

        refreshLayout.setOnRefreshListener(this);
        withdrawalOptionAdapter = new WithdrawalOptionAdapter();
        // The recycler's parent is passed only for layout params and attachToRoot is false; the
        // adapter itself shows this view when its data list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        withdrawalOptionAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that adapter changes do not change the recycler's own size, so it can
        // skip re-measuring itself on updates.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(withdrawalOptionAdapter);
        withdrawalOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current data list, which getWithdrawMenuSuccess
                // replaces on each load.
                boolean passwordStatus = withdrawalOptionAdapter.getData().get(position).isPasswordStatus();
                boolean isBandCard;
                Intent intent;
                // Defaults to false when never stored. Cases 0, 1, 3, 4 and 5 pass it to the
                // password screen, and case 1 also uses it to choose the next screen.
                boolean isBandCg = SPUtils.getInstance().getBoolean("isBankCG", false);

                int type = withdrawalOptionAdapter.getData().get(position).getType();
                // Each type climbs the same ladder: no transaction password leads to
                // NewSetTransPwdActivity with a per-type inType, a missing binding leads to a bind
                // screen, and otherwise WithdrawMonryActivity opens with the type. Example: type 1
                // with a password but isBankCG false opens CGPayBankActivity with inType 4.
                switch (type) {
                    case 0:
                        // Type 0 uses inType 3 and passes both bind flags to the password screen;
                        // with a password it checks the item's own bind flag before allowing the
                        // amount screen.
                        if (!passwordStatus) {
                            showMessage("请先绑定相关信息才可提现");
                            //设置个人提示密码
                            intent = new Intent(WithdrawalOptionActivity.this, NewSetTransPwdActivity.class);
                            intent.putExtra("inType", "3");
                            isBandCard = withdrawalOptionAdapter.getData().get(position).isBandStatus();
                            intent.putExtra("isBandCard", isBandCard);
                            intent.putExtra("isBandCg", isBandCg);
                            startActivity(intent);

                        } else {
                            isBandCard = withdrawalOptionAdapter.getData().get(position).isBandStatus();
                            if (!isBandCard) {
                                showMessage("请先绑定相关信息才可提现");
                                intent = new Intent(WithdrawalOptionActivity.this, BindingTransCardActivity.class);
                                intent.putExtra("inType", "3");
                                startActivity(intent);

                            } else {
                                intent = new Intent(WithdrawalOptionActivity.this, WithdrawMonryActivity.class);
                                intent.putExtra("type", type);
                                startActivity(intent);

                            }
                        }

                        break;
                    case 1:

                        if (!passwordStatus) {
                            showMessage("请先绑定相关信息才可提现");
                            //设置个人提示密码
                            intent = new Intent(WithdrawalOptionActivity.this, NewSetTransPwdActivity.class);
                            intent.putExtra("inType", "4");
                            isBandCard = withdrawalOptionAdapter.getData().get(position).isBandStatus();
                            intent.putExtra("isBandCard", isBandCard);
                            intent.putExtra("isBandCg", isBandCg);
                            startActivity(intent);

                        } else {
                            // Type 1 decides on the stored isBankCG flag, not on the item's bind
                            // flag.
                            if (!isBandCg) {
                                intent = new Intent(WithdrawalOptionActivity.this, CGPayBankActivity.class);
                                intent.putExtra("inType", "4");
                            } else {
                                intent = new Intent(WithdrawalOptionActivity.this, WithdrawMonryActivity.class);
                                intent.putExtra("type", type);
                            }
                            startActivity(intent);

                        }

                        break;
                    case 2:
                        // Type 2 reads the bind flag before branching. Without a password it
                        // passes only inType 6, and with a password but no binding it opens
                        // BGPayBankActivity with no extras. Every branch assigns intent, so the
                        // single startActivity after the if covers them all.
                        isBandCard = withdrawalOptionAdapter.getData().get(position).isBandStatus();
                        if (!passwordStatus) {
                            showMessage("请先绑定相关信息才可提现");
                            //设置个人提示密码
                            intent = new Intent(WithdrawalOptionActivity.this, NewSetTransPwdActivity.class);
                            intent.putExtra("inType", "6");
                        } else {
                            if (!isBandCard) {
                                intent = new Intent(WithdrawalOptionActivity.this, BGPayBankActivity.class);

                            } else {
                                intent = new Intent(WithdrawalOptionActivity.this, WithdrawMonryActivity.class);
                                intent.putExtra("type", type);
                            }

                        }
                        startActivity(intent);
                        break;
                    case 3:


                        // Type 3 has no binding step: once a password exists it goes straight to
                        // the amount screen.
                        if (!passwordStatus) {
                            showMessage("请先绑定相关信息才可提现");
                            //设置个人提示密码
                            intent = new Intent(WithdrawalOptionActivity.this, NewSetTransPwdActivity.class);
                            intent.putExtra("inType", "7");
                            isBandCard = withdrawalOptionAdapter.getData().get(position).isBandStatus();
                            intent.putExtra("isBandCard", isBandCard);
                            intent.putExtra("isBandCg", isBandCg);
                            startActivity(intent);

                        } else {
                            intent = new Intent(WithdrawalOptionActivity.this, WithdrawMonryActivity.class);
                            intent.putExtra("type", type);
                            startActivity(intent);

                        }

                        break;

                    case 4:
                    case 5:

                        // Types 4 and 5 share one path and differ only in inType, 8 for type 4 and
                        // 9 for type 5, on both the password screen and CGPayBankActivity.
                        isBandCard = withdrawalOptionAdapter.getData().get(position).isBandStatus();
                        if (!passwordStatus) {
                            showMessage("请先绑定相关信息才可提现");
                            //设置个人提示密码
                            intent = new Intent(WithdrawalOptionActivity.this, NewSetTransPwdActivity.class);
                            if (type == 4) {
                                intent.putExtra("inType", "8");
                            } else {
                                intent.putExtra("inType", "9");
                            }
                            intent.putExtra("isBandCard", isBandCard);
                            intent.putExtra("isBandCg", isBandCg);


                        } else {
                            if (!isBandCard) {
                                intent = new Intent(WithdrawalOptionActivity.this, CGPayBankActivity.class);
                                if (type == 4) {
                                    intent.putExtra("inType", "8");
                                } else {
                                    intent.putExtra("inType", "9");
                                }
                            } else {
                                intent = new Intent(WithdrawalOptionActivity.this, WithdrawMonryActivity.class);
                                intent.putExtra("type", type);
                            }
                        }
                        startActivity(intent);
                        break;
                    default:
                        // Any type outside 0 to 5 only shows a "coming soon" toast and opens
                        // nothing.
                        showMessage("该渠道正在开发中，敬请期待");
                        break;

                }
            }
        });


    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // The dialog is skipped while the layout is refreshing or loading, so a pull-to-refresh
        // does not also show the modal loader.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Mirrors showLoading: it ends the refresh animation if that is what is running, and
        // otherwise dismisses the dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Shown through myShowToast as a short toast centered on screen.
        myShowToast(message);
    }

    /**
     * 跳转页面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * 关闭页面
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * View绑定
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void myShowToast(String text) {
        // Joining with an empty string turns a null text into the literal "null" rather than
        // passing null to makeText.
        Toast toast = Toast.makeText(this, "" + text, Toast.LENGTH_SHORT);
        //设置toast显示的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //让toast显示出来
        toast.show();
    }

    @Override
    public void getWithdrawMenuSuccess(List<WithdrawalOptionBean> data) {
        // A null result leaves the current list as it is; a non-null one, even an empty one,
        // replaces it and lets the empty view appear.
        if (data != null) {
            withdrawalOptionAdapter.setNewData(data);
        }
    }

    /**
     * The view binding routes clicks on title_back and tvZXKF here; any other id does nothing.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_back:
                killMyself();

                break;
            case R.id.tvZXKF:
                startActivity(new Intent(WithdrawalOptionActivity.this, ContactCustomerServiceActivity.class));
                break;

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Same request as onResume. While the layout is refreshing, showLoading skips the dialog
        // and hideLoading finishes the refresh.
        mPresenter.getWithdrawMenu();
    }
}
