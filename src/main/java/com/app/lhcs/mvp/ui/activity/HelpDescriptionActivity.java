/*
 * Lists help articles without a presenter, calling the network directly. initData posts to the
 * "app/articleMarket/help" endpoint with no parameters, parses the JSON reply with Gson and puts
 * the advert list into the adapter. Tapping a row opens DiscountsDetailsActivity with that item's
 * name and banner id. Pull-to-refresh repeats the same request. showLoading and hideLoading pick
 * between the refresh header and a modal dialog based on refreshLayout's current state.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.mvp.model.bean.ArticleMarketHelp;
import com.app.lhcs.mvp.ui.adapter.HelpDescriptionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class HelpDescriptionActivity extends AppCompatActivity {

    TextView titleName;
    ImageView titleBack;
    ImageView titleImg;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    TextView titleRightText;
    RelativeLayout rlTitleLayout;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    HelpDescriptionAdapter helpDescriptionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_description);
        // Binding must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        titleName.setText("帮助说明");

        // initRecycler runs first because onSuccess writes into helpDescriptionAdapter, which is
        // created there.
        initRecycler();
        initData();
    }

    private void initData() {
        showLoading();
        // The map stays empty, so the request sends no form parameters.
        HashMap<String, String> map = new HashMap<>();
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/articleMarket/help")
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Loading is hidden on both the error and success paths, so the dialog or
                        // refresh header never stays up.
                        HelpDescriptionActivity.this.hideLoading();
                        Toast.makeText(HelpDescriptionActivity.this, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        HelpDescriptionActivity.this.hideLoading();
                        try {
                            // The anonymous TypeToken subclass keeps the full generic type, so
                            // Gson builds an ArticleMarketHelp for the data field.
                            BaseResponse<ArticleMarketHelp> BaseResponse = new Gson()
                                    .fromJson(s, new TypeToken<BaseResponse<ArticleMarketHelp>>() {
                                    }.getType());
                            // When the response is not a success, the list keeps its previous
                            // contents and no message is shown.
                            if (BaseResponse.isSuccess()) {
                                helpDescriptionAdapter.setNewData(BaseResponse.getData().getAdvertList());
                            }
                        } catch (Exception ex) {
                            Toast.makeText(HelpDescriptionActivity.this, "异常:" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void initRecycler() {
        helpDescriptionAdapter = new HelpDescriptionAdapter(1);
        // Passing the parent gives the empty view correct layout params, and false leaves
        // attaching it to the adapter.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        helpDescriptionAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(helpDescriptionAdapter);

        helpDescriptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HelpDescriptionActivity.this, DiscountsDetailsActivity.class);
                // Both extras are read from the item at the tapped position in the adapter's
                // current data.
                intent.putExtra("HelpDescription", helpDescriptionAdapter.getItem(position).getName());
                intent.putExtra("advertId", helpDescriptionAdapter.getItem(position).getBannerID());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reruns the same request, and because the state is then Refreshing,
                // showLoading skips the dialog.
                initData();
            }
        });
        // Only pull-to-refresh is offered, since the request has no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    public void showLoading() {
        // While a refresh or load is running, its header or footer already shows progress, so no
        // dialog is opened.
        if (refreshLayout.getState() == RefreshState.Refreshing || refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(this);
        }
    }


    public void hideLoading() {
        // Finishes whichever indicator is active, e.g. a pull-triggered request ends with
        // finishRefresh, while the first load closes the dialog.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }

    }

    public void onViewClicked() {
        finish();
    }
}
