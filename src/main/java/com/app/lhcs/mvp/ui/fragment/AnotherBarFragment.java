/*
 * Draws a bar chart of per-label values for one type over a number of periods and lets the host
 * change either. initData reads type from the arguments, configures the chart and requests data.
 * setData with a Message whose what is 1, and refresh, change the period and request again. Each
 * request sends token, period and type to the presenter, and getDataSuccess stores the bean and
 * rebuilds the bars from it. The stored bean also feeds the x-axis labels, so the formatter always
 * reads the latest response.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerAnotherComponent;
import com.app.lhcs.mvp.contract.AnotherBarContract;
import com.app.lhcs.mvp.model.bean.AnotherBarBean;
import com.app.lhcs.mvp.presenter.AnotherBarPresenter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnotherBarFragment extends BaseFragment<AnotherBarPresenter> implements AnotherBarContract.View {

    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.chart)
    BarChart chart;
    /**
     * Replaced from the arguments in initData and by refresh.
     */
    int type = 1;
    /**
     * Number of periods requested; it starts at 100, and refresh resets it to 100.
     */
    int period = 100;
    /**
     * Latest response; the x-axis formatter reads its labels each time it formats a value.
     */
    private AnotherBarBean mBean;
    /**
     * Set in initData once the chart is configured and the first request is sent; the host reads
     * it through getInitStatus.
     */
    private boolean isInit = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnotherComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.another_bar_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "initData: ");
        Bundle arguments = getArguments();
        // A missing "type" key gives 0 and replaces the default of 1.
        type = arguments.getInt("type");
        isInit = true;
        initChart();
        getData();
    }

    public boolean getInitStatus() {
        return isInit;
    }

    @Override
    public void setData(@Nullable Object object) {
        // Only a Message with what 1 is handled; its arg1 becomes the period, so arg1 50 shows
        // "50" in the label and requests 50 periods.
        if (object != null && object instanceof Message) {
            Message data = (Message) object;
            if (data.what == 1) {
                this.period = data.arg1;
                number.setText("当前统计期数为" + period + "期");
                getData();
            }
        }
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("period", period);
        params.put("type", type);
        mPresenter.getCodeList(params);
    }

    private void initChart() {

        chart.setPinchZoom(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDescription(null);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text_33));
        xAxis.setDrawGridLines(false);
        // Axis values are bar indexes, so 2.0 shows the third label of the stored response.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                List<String> data = mBean.getxAxis().getData();
                return data.get(index);
            }
        });
        xAxis.setYOffset(8f);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // The left axis starts at zero, so bars rise from the baseline.
        leftAxis.setAxisMinimum(0f);

        chart.animateY(1000);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // Empty text, so nothing is drawn before the first response.
        chart.setNoDataText("");
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void getDataSuccess(AnotherBarBean anotherBarBean) {
        this.mBean = anotherBarBean;
        setChartData(anotherBarBean);
    }

    private void setChartData(AnotherBarBean bean) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // One entry per x label at x = i, taken from the series at the same index; labels A, B, C
        // with series 4, 7, 2 give bars (0,4), (1,7), (2,2). The series needs at least as many
        // values as there are labels.
        for (int i = 0; i < bean.getxAxis().getData().size(); i++) {
            yVals1.add(new BarEntry(i, bean.getSeries().getData().get(i)));
        }
        // After the first response the existing data set is refilled in place and keeps its
        // colours and settings; only the first call builds a new set.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "Data Set");
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            chart.setData(data);
            chart.setFitBars(true);
        }
        chart.invalidate();
    }

    /**
     * Switching type also restarts at 100 periods and updates the label before requesting.
     */
    public void refresh(int type) {
        this.type = type;
        period = 100;
        number.setText("当前统计期数为" + period + "期");
        getData();
    }
}
