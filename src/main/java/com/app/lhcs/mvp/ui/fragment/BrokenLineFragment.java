/*
 * Draws two line charts, one for hot and one for cold numbers, from a history the presenter
 * fetches for a type and a count of periods. initData reads the type from the arguments,
 * configures the cold chart and then the hot chart, and sends the first request. getDataSuccess
 * decides between the chart area and the no-data view. It then stores each chart's x labels and y
 * counts in fields, rebuilds the chart entries from them, and hands the labels to the markers. The
 * axis formatters read those same label fields. setData with message code 1 changes the period
 * count, and refresh changes the type and resets the period to 100. Both re-request the data.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.MyMarkeView;
import com.app.lhcs.di.component.DaggerBrokenLineComponent;
import com.app.lhcs.mvp.contract.BrokenLineContract;
import com.app.lhcs.mvp.model.bean.CodeHistoryBean;
import com.app.lhcs.mvp.presenter.BrokenLinePresenter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrokenLineFragment extends BaseFragment<BrokenLinePresenter> implements BrokenLineContract.View, OnChartValueSelectedListener {


    /**
     * Both charts, the titles, the period label and the two alternating containers are filled in
     * by the view binding before initData runs.
     */
    LineChart hot_chart;

    LineChart cold_chart;


    TextView hot_title;

    TextView cold_title;

    TextView number;


    RelativeLayout data_layout;
    LinearLayout no_data;

    /**
     * 热号开始期数，默认为0
     */
    private int hot_start = 0;
    /**
     * 冷号开始期数，默认为0
     */
    private int cold_start = 0;
    /**
     * The type defaults to 1, but initData overwrites it from the arguments. The period starts at
     * 100 periods.
     */
    private int type = 1;
    private int period = 100;


    /**
     * The x label lists and y count lists are set in getDataSuccess. The axis formatters and
     * markers read them by entry index.
     */
    List<String> hot_xlist;
    List<String> cold_xlist;
    List<Integer> hot_ylist;
    List<Integer> cold_ylist;



    /**
     * One marker per chart. Each receives its chart's x labels after every successful load.
     */
    private MyMarkeView hotMarkeView;
    private MyMarkeView coldMarkView;



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBrokenLineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.broken_line_layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must be set before the view is created. A missing "type" key yields 0.
        type = getArguments().getInt("type");



        // Both charts are configured, markers included, before the request goes out, since
        // getDataSuccess uses the markers and chart data.
        initColdChart();
        initHotChart();

        getCodeData();
        isInit = true;
        Log.d("fragmentInit", "initData: BrokenLineFragment");
    }
    /**
     * Becomes true only after initData has run, so callers can check whether the charts exist
     * before calling refresh.
     */
    private boolean isInit = false;

    public boolean getInitStatus() {
        return isInit;
    }

    /**
     * Each request carries the stored token, the current period count as a number, and the type as
     * text.
     */
    private void getCodeData() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("period", period);
        params.put("type", type + "");
        mPresenter.getCodeHistoryList(params);
    }

    @Override
    public void setData(Object data) {
        // Only a Message with code 1 is handled; its arg1 becomes the new period count. For
        // example, arg1 = 50 sets the label to 50 periods and re-requests 50 periods.
        if (data != null && data instanceof Message) {//更新期数
            Message message = (Message) data;
            if (message.what == 1) {
                period = message.arg1;
                number.setText("当前统计期数为" + period + "期");
                getCodeData();
            }
        }
    }

    /**
     * Switches the type, resets the period to 100 and reloads. It touches the period label, so it
     * needs a bound view.
     */
    public void refresh(int type) {
        this.type = type;
        period = 100;
        number.setText("当前统计期数为" + period + "期");
        getCodeData();
    }


    private void initHotChart() {
        hot_chart.setOnChartValueSelectedListener(this);
        // no description text
        hot_chart.getDescription().setEnabled(false);

        // enable touch gestures
        hot_chart.setTouchEnabled(true);

        // A coefficient of 0.9 makes a fling keep gliding a long way before it stops.
        hot_chart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging  启用缩放和拖动
        hot_chart.setDragEnabled(true);
        hot_chart.setScaleEnabled(true);
        hot_chart.setDrawGridBackground(false);
        hot_chart.setHighlightPerDragEnabled(true);

        hot_chart.setPinchZoom(true);
        // set an alternative background color
        hot_chart.setBackgroundColor(Color.WHITE);

        // Points are revealed left to right over 1.5 seconds when the chart is first drawn.
        hot_chart.animateX(1500);

        Legend l = hot_chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        hot_chart.getAxisRight().setEnabled(false);
        hot_chart.setNoDataText("");


        XAxis xAxis = hot_chart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false); //格网线
        xAxis.setDrawAxisLine(false); //轴线
        //显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制刻度文字
        xAxis.setDrawLabels(true);
        // The 0.8f set a few lines below replaces this value, so the axis keeps 0.8f.
        xAxis.setGranularity(1f);

        //线宽
        xAxis.setAxisLineWidth(1f);

        //设置标签个数
        xAxis.setLabelCount(13);

        xAxis.setGranularity(0.8f);

        xAxis.setYOffset(10f);

        // Maps an axis position to the label at that index. For example, 3.0 with five labels
        // returns hot_xlist.get(3), and 5.0 falls through to the default number text.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < hot_xlist.size()) {
                    return hot_xlist.get((int) value);
                }
                return super.getAxisLabel(value, axis);
            }
        });


        YAxis leftAxis = hot_chart.getAxisLeft();
        // White label text on the white background leaves the hot chart's left-axis numbers
        // unseen, while its grid lines still draw.
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);


        hotMarkeView = new MyMarkeView(mContext);
        hotMarkeView.setChartView(hot_chart);
        hot_chart.setMarker(hotMarkeView);
    }

    private void initColdChart() {
        cold_chart.setOnChartValueSelectedListener(this);
        // no description text
        cold_chart.getDescription().setEnabled(false);

        // enable touch gestures
        cold_chart.setTouchEnabled(true);

        cold_chart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        cold_chart.setDragEnabled(true);
        cold_chart.setScaleEnabled(true);
        cold_chart.setDrawGridBackground(false);
        cold_chart.setHighlightPerDragEnabled(true);

        cold_chart.setPinchZoom(true);
        // set an alternative background color
        cold_chart.setBackgroundColor(Color.WHITE);


        cold_chart.animateX(1500);

        Legend l = cold_chart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        cold_chart.getAxisRight().setEnabled(false);

        cold_chart.setScaleXEnabled(true);
        cold_chart.setNoDataText("");

        XAxis xAxis = cold_chart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false); //格网线
        xAxis.setDrawAxisLine(false); //轴线
        //显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制刻度文字
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);

        //线宽
        xAxis.setAxisLineWidth(1f);

        xAxis.setLabelCount(13);
        xAxis.setGranularity(0.8f);

        // This offset is 11 and the hot chart's is 10, so the two charts' x labels sit at slightly
        // different distances.
        xAxis.setYOffset(11f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (value < cold_xlist.size()) {
                    return cold_xlist.get((int) value);
                }
                return super.getAxisLabel(value, axis);
            }

            @Override
            public String getFormattedValue(float value) {
                Log.d(TAG, "getFormattedValue: " + value);
                return super.getFormattedValue(value);
            }

            @Override
            public String getPointLabel(Entry entry) {
                Log.d(TAG, "getPointLabel: " + entry.getX());
                // Looks up the cold label by the entry's x, which equals its list index because
                // entries are built with x = i.
                return cold_xlist.get((int) entry.getX());
            }
        });
        YAxis leftAxis = cold_chart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawZeroLine(false);

        coldMarkView = new MyMarkeView(mContext);
        coldMarkView.setChartView(cold_chart);
        cold_chart.setMarker(coldMarkView);
    }


    @Override
    public void showMessage(String message) {

    }

    /**
     * 热号、冷号 数据获取
     *
     * @param codeHistoryBean
     */
    @Override
    public void getDataSuccess(CodeHistoryBean codeHistoryBean) {
        // Visibility is decided by the hot series alone. The chart area shows only when the hot
        // series list has a first series with at least one value; each other case shows the
        // no-data view.
        if (codeHistoryBean != null) {
            if (codeHistoryBean.getHot().getSeries().size() > 0) {
                if (codeHistoryBean.getHot().getSeries().get(0).getData().size() > 0) {
                    data_layout.setVisibility(View.VISIBLE);
                    no_data.setVisibility(View.GONE);


                    // The first series of each side is used; any further series are ignored.
                    cold_xlist = codeHistoryBean.getCold().getXAxis().getData();
                    cold_ylist = codeHistoryBean.getCold().getSeries().get(0).getData();

                    hot_ylist = codeHistoryBean.getHot().getSeries().get(0).getData();
                    hot_xlist = codeHistoryBean.getHot().getXAxis().getData();

                    // The data is set first, then invalidate forces a redraw, then the markers get
                    // the labels that match the new entries.
                    setColdChartData();
                    setHotChartData();
                    cold_chart.invalidate();
                    hot_chart.invalidate();
                    hotMarkeView.setxList(hot_xlist);
                    coldMarkView.setxList(cold_xlist);
                } else {
                    data_layout.setVisibility(View.GONE);
                    no_data.setVisibility(View.VISIBLE);
                }
            } else {
                data_layout.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }

        } else {
            data_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    private void setHotChartData() {
        ArrayList<Entry> values = new ArrayList<>();

        // Entry x is the list index (0, 1, 2, ...), and the formatters use that index to find the
        // matching label.
        for (int i = 0; i < hot_ylist.size(); i++) {
            values.add(new Entry(i, hot_ylist.get(i)));
        }

        LineDataSet set1;

        // After the first load the existing data set is reused, and only its values are swapped
        // and the chart notified. The style setup in the else branch therefore runs once per
        // chart.
        if (hot_chart.getData() != null &&
                hot_chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) hot_chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            hot_chart.getData().notifyDataChanged();
            hot_chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.RED);
            set1.setCircleColor(Color.RED);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            // The fill alpha is on a 0–255 scale, so 65 is about a quarter opaque.
            set1.setFillAlpha(65);
            set1.setFillColor(Color.RED);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            // get data sets
            LineData hot_chart_data = new LineData(set1);
            hot_chart_data.setValueTextColor(Color.RED);
            hot_chart_data.setValueTextSize(9f);

            hot_chart_data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Values drawn above points are cut to whole numbers; for example 7.0 is shown
                    // as "7".
                    return "" + (int) value;
                }
            });


            hot_chart.setData(hot_chart_data);

            // At most 13 x units are visible at once, and the rest is reached by dragging. It is
            // set only on first creation.
            hot_chart.setVisibleXRange(0, 13);
        }
    }

    private void setColdChartData() {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < cold_ylist.size(); i++) {
            values.add(new Entry(i, cold_ylist.get(i)));
        }

        LineDataSet set1;

        if (cold_chart.getData() != null &&
                cold_chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) cold_chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            cold_chart.getData().notifyDataChanged();
            cold_chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // The same setup as the hot chart, except blue is used for the line, circles, fill and
            // value text.
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            // get data sets
            LineData hot_chart_data = new LineData(set1);
            hot_chart_data.setValueTextColor(Color.BLUE);
            hot_chart_data.setValueTextSize(9f);

            hot_chart_data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "" + (int) value;
                }
            });

            cold_chart.setData(hot_chart_data);
            //x轴一次展示的区域个数   参数  最小值   最大值
            cold_chart.setVisibleXRange(0, 13);
        }
    }

    /**
     * Selection events are received but change nothing; the markers handle highlight display.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
