/*
 * Binds one row of a draw-result table: a label plus six numbered cells and a special cell, all
 * taken from a QueryToolBean.Rols. setType picks the display mode and the highlight values, and
 * each later convert call reads them to decide cell text, colours and line limits. While binding,
 * convert records every cell flagged red into two parallel lists, paired by index as (adapter
 * position, cell index), that callers read through the two getters. removeLines clears a row's old
 * pairs before convert adds new ones, so rebinding a row does not duplicate them.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.QueryToolBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class QueryListAdapter extends BaseQuickAdapter<QueryToolBean.Rols, BaseViewHolder> {


    /**
     * Cell view ids in display order; index i here matches index i in normalBeanList, so both are
     * walked with the same counter.
     */
    int[] ids = {R.id.number1, R.id.number2, R.id.number3, R.id.number4, R.id.number5, R.id.number6, R.id.special};

    /**
     * Scratch list reused by each convert call, refilled in the same order as ids.
     */
    List<QueryToolBean.NormalBean> normalBeanList = new ArrayList<>();

    /**
     * Display mode: "4" shows only the first character of each value, while "1" and "2" turn on
     * value-based highlighting.
     */
    private String valueType = "1";
    private String mValue = "01";

    /**
     * Up to three values to highlight, coloured red, blue and green in that order; entries past
     * the third are ignored.
     */
    private List<String> vList = new ArrayList<>();

    /**
     * Stores the context in the base class field, which convert uses to resolve colours.
     */
    public QueryListAdapter(Context mContext) {
        super(R.layout.excel_tail_animal_list_item);
        this.mContext = mContext;
    }

    /**
     * Copies the list rather than keeping the caller's reference, so later changes to the passed
     * list do not affect binding; rows already on screen change only after the adapter is
     * refreshed.
     */
    public void setType(String type, List<String> vList, String oValue) {
        valueType = type;
        mValue = oValue;
        this.vList.clear();
        this.vList.addAll(vList);
    }

    private float lastX = 0;
    private float lastY = 0;
    /**
     * Parallel to lineNumberList: entry k of both lists together names one red cell as (row
     * position, cell index).
     */
    private List<Integer> linePositionList = new ArrayList<>();
    private List<Integer> lineNumberList = new ArrayList<>();

    public List<Integer> getLinePositionList() {
        return linePositionList;
    }

    public List<Integer> getLineNumberList() {
        return lineNumberList;
    }

    /**
     * Walks backward so that removing index k does not shift the entries still to be checked, and
     * removes from both lists at the same index to keep them paired.
     */
    private void removeLines(int position) {
        for (int k = linePositionList.size() - 1; k >= 0; k--) {
            if (linePositionList.get(k) == position) {
                linePositionList.remove(k);
                lineNumberList.remove(k);
            }
        }
    }

    /**
     * Each cell is first reset to the default text colour and a striped background, then
     * overwritten by any highlight, so a recycled view never keeps an old row's colours.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final QueryToolBean.Rols item) {
        helper.setText(R.id.label, item.getYearAndTerm());

        // In mode "4" each value must have at least one character; for example "12" is shown as
        // "1".
        if ("4".equals(valueType)) {
            helper.setText(R.id.number1, item.getNormal1().getValue().substring(0, 1));
            helper.setText(R.id.number2, item.getNormal2().getValue().substring(0, 1));
            helper.setText(R.id.number3, item.getNormal3().getValue().substring(0, 1));
            helper.setText(R.id.number4, item.getNormal4().getValue().substring(0, 1));
            helper.setText(R.id.number5, item.getNormal5().getValue().substring(0, 1));
            helper.setText(R.id.number6, item.getNormal6().getValue().substring(0, 1));
            helper.setText(R.id.special, item.getSpecial().getValue().substring(0, 1));
        } else {
            helper.setText(R.id.number1, item.getNormal1().getValue());
            helper.setText(R.id.number2, item.getNormal2().getValue());
            helper.setText(R.id.number3, item.getNormal3().getValue());
            helper.setText(R.id.number4, item.getNormal4().getValue());
            helper.setText(R.id.number5, item.getNormal5().getValue());
            helper.setText(R.id.number6, item.getNormal6().getValue());
            helper.setText(R.id.special, item.getSpecial().getValue());
        }

        // The order must match ids, because the loop below uses the same index for views and
        // values.
        normalBeanList.clear();
        normalBeanList.add(item.getNormal1());
        normalBeanList.add(item.getNormal2());
        normalBeanList.add(item.getNormal3());
        normalBeanList.add(item.getNormal4());
        normalBeanList.add(item.getNormal5());
        normalBeanList.add(item.getNormal6());
        normalBeanList.add(item.getSpecial());

        // Must run before the loop: if the row at position 3 has red cells 0 and 6, a rebind first
        // drops (3,0) and (3,6) and then adds them again, instead of storing each pair twice.
        removeLines(helper.getAdapterPosition());

        for (int i = 0; i < ids.length; i++) {
            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.excel_text_color));
            // Even positions get the bg colour and odd positions white, giving alternating
            // stripes.
            if (helper.getAdapterPosition() % 2 == 0) {
                helper.setBackgroundRes(ids[i], R.color.bg);
            } else {
                helper.setBackgroundRes(ids[i], R.color.white);
            }
            // A red flag wins over value matching: the cell is drawn red and recorded, and no
            // value comparison is made.
            if (normalBeanList.get(i).getRed() == 1) {
                helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(ids[i], R.drawable.excel_red_shape);
                lineNumberList.add(i);
                linePositionList.add(helper.getAdapterPosition());
            } else {
                // Only modes "1" and "2" compare values; other modes show just the red flags.
                if ("1".equals(valueType) || "2".equals(valueType)) {
                    if (vList.size() > 0) {
                        if (normalBeanList.get(i).getValue().equals(vList.get(0))) {
                            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                            helper.setBackgroundRes(ids[i], R.drawable.excel_red_shape);
                        }
                        // The checks run in sequence and each overwrites the one before, so if the
                        // first and second highlight values are equal, a matching cell ends blue.
                        if (vList.size() > 1 && normalBeanList.get(i).getValue().equals(vList.get(1))) {
                            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                            helper.setBackgroundRes(ids[i], R.drawable.excel_blue_shape);

                        }
                        if (vList.size() > 2 && normalBeanList.get(i).getValue().equals(vList.get(2))) {
                            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                            helper.setBackgroundRes(ids[i], R.drawable.excel_green_shape);
                        }
                    } else {
                        // With no highlight values, only cells equal to the fallback value (default "01") turn red.
                        if (mValue.equals(normalBeanList.get(i).getValue())) {
                            helper.setTextColor(ids[i], mContext.getResources().getColor(R.color.white));
                            helper.setBackgroundRes(ids[i], R.drawable.excel_red_shape);
                        }
                    }
                }

            }

            // Mode "4" shows a single character, so one line is enough; other modes allow two
            // lines.
            if ("4".equals(valueType)) {
                ((TextView) helper.getView(ids[i])).setMaxLines(1);
            } else {
                ((TextView) helper.getView(ids[i])).setMaxLines(2);
            }
        }

        // Stripes the whole row with the same even/odd rule used for the cells.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.item_bg, mContext.getResources().getColor(R.color.color_f9));
        } else {
            helper.setBackgroundColor(R.id.item_bg, mContext.getResources().getColor(R.color.white));
        }

    }

}
