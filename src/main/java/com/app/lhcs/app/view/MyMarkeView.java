package com.app.lhcs.app.view;

import android.content.Context;
import android.widget.TextView;

import com.app.lhcs.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Marker of BrokenLineFragment's line charts: over the touched point it shows the point's x label
 * (the number, taken from the list set by setxList) and its value.
 */
public class MyMarkeView extends MarkerView {

    private final TextView content;
    /**
     * The chart's x labels; entry x is the index into it. Null until the first load.
     */
    private List<String> xList;

    public MyMarkeView(Context context) {
        super(context, R.layout.item_marker_view);
        content = findViewById(R.id.tv_content);
    }

    public void setxList(List<String> xList) {
        this.xList = xList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        String label = xList != null && index >= 0 && index < xList.size() ? xList.get(index) : String.valueOf(index);
        content.setText(label + "号：" + (int) e.getY());
        super.refreshContent(e, highlight);
    }

    /**
     * Centred above the point.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
