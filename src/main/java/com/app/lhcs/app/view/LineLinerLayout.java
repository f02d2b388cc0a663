package com.app.lhcs.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.QueryToolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The query assistant's result table (QueryToolsActivity): one row per draw (period label, six
 * normal values, the special value), styled as QueryListAdapter does, with a line joining the
 * marked cell of each row from top to bottom so the trend of the queried value can be followed.
 * setType must come before setData; removeAllViews clears the table.
 */
public class LineLinerLayout extends LinearLayout {

    /**
     * Same order as the cells of a row: six normal values, then the special one.
     */
    private static final int[] IDS = {R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.special};

    private String valueType = "1";
    private final List<String> vList = new ArrayList<>();
    /**
     * For each row, the index (0..6) of its first marked cell, or -1. Read in dispatchDraw.
     */
    private final List<Integer> markedCells = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect cellRect = new Rect();

    public LineLinerLayout(Context context) {
        this(context, null);
    }

    public LineLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.parseColor("#E53935"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * type is the query type ("1" numbers, "2" zodiacs, ...); vList the values to highlight, in
     * the order red, blue, green (types "1" and "2"; other types are marked by the server's red
     * flag). value is the query as sent and not needed here.
     */
    public void setType(String type, List<String> vList, String value) {
        this.valueType = type == null ? "1" : type;
        this.vList.clear();
        if (vList != null) {
            this.vList.addAll(vList);
        }
    }

    /**
     * Adds one row per entry, below the rows already there.
     */
    public void setData(List<QueryToolBean.Rols> list) {
        if (list == null) {
            return;
        }
        for (QueryToolBean.Rols item : list) {
            int position = getChildCount();
            View row = LayoutInflater.from(getContext()).inflate(R.layout.excel_tail_animal_list_item, this, false);
            markedCells.add(bindRow(row, item, position));
            addView(row);
        }
        invalidate();
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        markedCells.clear();
    }

    /**
     * Fills one row and returns the index of its first red cell, or -1.
     */
    private int bindRow(View row, QueryToolBean.Rols item, int position) {
        ((TextView) row.findViewById(R.id.label)).setText(item.getYearAndTerm());
        QueryToolBean.NormalBean[] cells = {item.getNormal1(), item.getNormal2(), item.getNormal3(),
                item.getNormal4(), item.getNormal5(), item.getNormal6(), item.getSpecial()};
        int marked = -1;
        for (int i = 0; i < IDS.length; i++) {
            TextView cell = row.findViewById(IDS[i]);
            QueryToolBean.NormalBean bean = cells[i];
            String value = bean == null || bean.getValue() == null ? "" : bean.getValue();
            // Type "4" values are words (e.g. "红波"); their first character is enough in a cell.
            cell.setText("4".equals(valueType) && value.length() > 0 ? value.substring(0, 1) : value);
            cell.setMaxLines("4".equals(valueType) ? 1 : 2);
            cell.setTextColor(getResources().getColor(R.color.excel_text_color));
            cell.setBackgroundResource(position % 2 == 0 ? R.color.bg : R.color.white);
            int shape = 0;
            if (bean != null && bean.getRed() == 1) {
                shape = R.drawable.excel_red_shape;
            } else if ("1".equals(valueType) || "2".equals(valueType)) {
                // As in QueryListAdapter: the first, second and third values turn red, blue, green.
                if (vList.size() > 0 && value.equals(vList.get(0))) {
                    shape = R.drawable.excel_red_shape;
                } else if (vList.size() > 1 && value.equals(vList.get(1))) {
                    shape = R.drawable.excel_blue_shape;
                } else if (vList.size() > 2 && value.equals(vList.get(2))) {
                    shape = R.drawable.excel_green_shape;
                }
            }
            if (shape != 0) {
                cell.setTextColor(getResources().getColor(R.color.white));
                cell.setBackgroundResource(shape);
                if (shape == R.drawable.excel_red_shape && marked < 0) {
                    marked = i;
                }
            }
        }
        View bg = row.findViewById(R.id.item_bg);
        if (bg != null) {
            bg.setBackgroundColor(getResources().getColor(position % 2 == 0 ? R.color.color_f9 : R.color.white));
        }
        return marked;
    }

    /**
     * Joins the centres of the marked cells of consecutive rows; a row without one breaks the line.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float lastX = 0;
        float lastY = 0;
        boolean hasLast = false;
        for (int i = 0; i < getChildCount() && i < markedCells.size(); i++) {
            int cellIndex = markedCells.get(i);
            if (cellIndex < 0) {
                hasLast = false;
                continue;
            }
            View row = getChildAt(i);
            View cell = row.findViewById(IDS[cellIndex]);
            if (cell == null || cell.getWidth() == 0) {
                hasLast = false;
                continue;
            }
            cellRect.set(0, 0, cell.getWidth(), cell.getHeight());
            offsetDescendantRectToMyCoords(cell, cellRect);
            float x = cellRect.exactCenterX();
            float y = cellRect.exactCenterY();
            if (hasLast) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            }
            lastX = x;
            lastY = y;
            hasLast = true;
        }
    }
}
