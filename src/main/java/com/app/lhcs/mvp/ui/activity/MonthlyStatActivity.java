/*
 * Shows a monthly statement as a table plus a trend chart. initData sets the title and menu icon,
 * prepares the RecyclerView and asks the presenter for data; the presenter answers through
 * getAccountMonthlyStatSucceed, which fills the table, turns each line entry into a chart point,
 * configures the chart and selects the last point, or shows the no-data layout when the table is
 * empty. showLoading and hideLoading open and dismiss a loading dialog through DialogUtils, and
 * onCreate binds views with ButterKnife after the base class's onCreate.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.monthlystat.AbsChartView;
import com.app.lhcs.app.view.monthlystat.IChartContract;
import com.app.lhcs.app.view.monthlystat.TrendView;
import com.app.lhcs.di.component.DaggerMonthlyStatComponent;
import com.app.lhcs.mvp.contract.MonthlyStatContract;
import com.app.lhcs.mvp.model.bean.MonthlyStatBean;
import com.app.lhcs.mvp.presenter.MonthlyStatPresenter;
import com.app.lhcs.mvp.ui.adapter.MonthlyStatTableAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MonthlyStatActivity extends BaseActivity<MonthlyStatPresenter> implements MonthlyStatContract.View {


    ImageView titleBack;
    ImageView titleImg;
    TextView titleName;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;

    RecyclerView recyclerViewOne;
    MonthlyStatTableAdapter monthlyStatTableAdapter;


    TrendView trend;
    LinearLayout llNotData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonthlyStatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_monthly_stat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("月度报表");
        titleRightImg.setImageResource(R.mipmap.icon_more_menu);
        titleRightImg.setVisibility(View.VISIBLE);
        initRecyclerView();


        // Starts the request; the result comes back in getAccountMonthlyStatSucceed.
        mPresenter.accountMonthlyStat();

    }

    private void initRecyclerView() {
        monthlyStatTableAdapter = new MonthlyStatTableAdapter();
        // Inflated against the list's parent only for layout params and not attached; the adapter
        // shows it whenever it holds no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recyclerViewOne.getParent(), false);
        monthlyStatTableAdapter.setEmptyView(emptyView);
        recyclerViewOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that data changes won't change its own size, letting it skip relayout
        // of the list itself.
        recyclerViewOne.setHasFixedSize(true);
        recyclerViewOne.setAdapter(monthlyStatTableAdapter);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_img:
                // The menu icon made visible in initData opens the monthly-stat dialog.
                DialogUtils.showMonthlyStatDialog(this);
                break;
        }
    }


    @Override
    public void getAccountMonthlyStatSucceed(MonthlyStatBean data) {
        // Only the table decides the branch: null or empty shows llNotData and leaves table and
        // chart as they were; the line list is read only when the table has rows.
        if (data.getTable() != null && data.getTable().size() > 0) {
            monthlyStatTableAdapter.setNewData(data.getTable());

            ArrayList<IChartContract.ChartSingleData> localTrendDatas = new ArrayList<>();
            for (MonthlyStatBean.LineBean lineBean : data.getLine()) {
                // Each line entry keeps its key as the x category, with its value cast to float
                // for the chart.
                localTrendDatas.add(new IChartContract.ChartSingleData(lineBean.getKey(), (float) lineBean.getValue()));
            }
            trend.setData(localTrendDatas);
            init(trend);
            // Selects the newest point: three line entries give index 2.
            trend.setDefaultSelected(localTrendDatas.size() - 1);
            llNotData.setVisibility(View.GONE);
        } else {
            llNotData.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Installs the chart callbacks for y labels, tap logging, y range and tip text.
     */
    private void init(AbsChartView chartView) {
        chartView.setFormatAxis(new IChartContract.IFormatAxis() {
            @Override
            public String formatY(float y) {
                // At least one integer digit and exactly two decimals: 3.5 becomes "3.50" and
                // 0.456 becomes "0.46".
                return new DecimalFormat("##0.00").format(y);
            }

            @Override
            public String formatX(String x, int count) {
                return x;
            }
        });

        chartView.setOnTapListener(new IChartContract.OnTapListener() {
            @Override
            public void onTapEvent(int position, float value) {
                Log.v(TAG, "onTapEvent:  " + position + "  " + value);
            }

            @Override
            public void onTapCancel() {
            }
        });

        chartView.setMaxMin(new IChartContract.IMaxMin() {
            @Override
            public float getMax(float maxValue, float minValue) {
                // Doubles the largest value, then raises it to the first step above it: 100 gives
                // 200, raised to 300; 400 gives 800, raised to 1200; 800 gives 1600, past every
                // step, and is returned unchanged.
                float max = maxValue * 2;
                // 这里可以修改Y轴最大刻度
                if (max < 300) {
                    max = 300;
                } else if (max < 600) {
                    max = 600;
                } else if (max < 1200) {
                    max = 1200;
                } else if (max < 1500) {
                    max = 1500;
                }
                return max;
            }

            @Override
            public float getMin(float maxValue, float minValue) {
                // The y axis always starts at zero, whatever the data minimum.
                return 0;
            }
        });

        chartView.setTipsShow(new IChartContract.ITipShow() {
            @Override
            public String getTips(int position, String category, float value) {
                // Category "01" with value 12.5 gives "01：12.5元", using the float's default string
                // form.
                return category + "：" + value + "元";
            }
        });
    }
}
