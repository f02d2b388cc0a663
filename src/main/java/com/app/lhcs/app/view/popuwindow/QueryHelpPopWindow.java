/*
 * Drives a full-screen dialog with a RadioGroup of query types and a flow layout of checkable
 * chips. Checking a type calls showOptions, which rebuilds the chips and clears the selection.
 * Each chip's listener goes through onOptionChecked, which keeps the ordered `selected` list and
 * enforces the limit for the types checked by isMulti or the single choice for the rest. submit
 * builds the title and list from `selected` and hands them to the listener, closing the dialog
 * first unless the year picker is requested.
 */
package com.app.lhcs.app.view.popuwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.OpenLotterutils;
import com.app.lhcs.app.view.MyFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen chooser of the query assistant (QueryToolsActivity): the query type and its values.
 * Numbers and zodiacs take up to three values, handed over as the list (title = the type name);
 * tails, colours and elements take one value, handed over as the title with an empty list. The
 * confirm button queries the current year, the year button lets the user pick the year first,
 * and the title's back arrow leaves the assistant.
 */
public class QueryHelpPopWindow extends Dialog {

    /**
     * Query types as the server knows them.
     */
    public static final String TYPE_NUMBER = "1";
    /**
     * Sent as the type argument of every listener call.
     */
    public static final String TYPE_ANIMAL = "2";
    public static final String TYPE_TAIL = "3";
    public static final String TYPE_COLOR = "4";
    public static final String TYPE_WUXING = "5";

    /**
     * Upper bound of chips checked at once for the multi-choice types.
     */
    private static final int MAX_MULTI = 3;
    /**
     * Fixed chip texts for types 2, 4 and 5; options() returns them as fixed-size lists.
     */
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private static final String[] COLORS = {"红波", "蓝波", "绿波"};
    private static final String[] WUXING = {"金", "木", "水", "火", "土"};

    public interface OnConfirmQueryListener {
        /**
         * Query now, in the year already chosen.
         */
        void onConfirm(String title, String type, List<String> list);

        /**
         * Pick the year first, then query.
         */
        void showDate(String title, String type, List<String> list);

        /**
         * Leave the query assistant.
         */
        void back();
    }

    private OnConfirmQueryListener listener;
    private MyFlowLayout optionLayout;
    private TextView tip;
    /**
     * Starts as TYPE_NUMBER; showOptions compares against it together with `boxes` to skip
     * redundant rebuilds.
     */
    private String type = TYPE_NUMBER;
    /**
     * The checked options of the current type, in the order they were checked.
     */
    private final List<String> selected = new ArrayList<>();
    /**
     * The chips currently in optionLayout, in display order; used for the single-choice uncheck.
     */
    private final List<CheckBox> boxes = new ArrayList<>();

    public QueryHelpPopWindow(Context context) {
        // A light full-screen theme without an action bar, so the dialog covers the activity.
        super(context, android.R.style.Theme_Material_Light_NoActionBar);
    }

    public void setListener(OnConfirmQueryListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_query_tools);
        ((TextView) findViewById(R.id.title_name)).setText("查询条件");
        optionLayout = findViewById(R.id.option_layout);
        tip = findViewById(R.id.tv_tip);
        // Closes before notifying, so the listener is free to finish the host screen.
        findViewById(R.id.title_back).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.back();
            }
        });
        RadioGroup typeGroup = findViewById(R.id.type_group);
        // Each type's radio button maps to one type constant; other ids are ignored.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_number) {
                showOptions(TYPE_NUMBER);
            } else if (checkedId == R.id.rb_animal) {
                showOptions(TYPE_ANIMAL);
            } else if (checkedId == R.id.rb_tail) {
                showOptions(TYPE_TAIL);
            } else if (checkedId == R.id.rb_color) {
                showOptions(TYPE_COLOR);
            } else if (checkedId == R.id.rb_wuxing) {
                showOptions(TYPE_WUXING);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> submit(false));
        findViewById(R.id.btn_year).setOnClickListener(v -> submit(true));
        // If the layout already has rb_number checked, check() does not fire the listener, so
        // showOptions is also called directly; when both run, the second returns early because the
        // chips already exist.
        typeGroup.check(R.id.rb_number);
        showOptions(TYPE_NUMBER);
    }

    private boolean isMulti(String t) {
        // Only numbers and zodiacs allow several values; every other type takes one.
        return TYPE_NUMBER.equals(t) || TYPE_ANIMAL.equals(t);
    }

    /**
     * The default branch covers TYPE_NUMBER and any unknown type.
     */
    private String typeName(String t) {
        switch (t) {
            case TYPE_ANIMAL:
                return "生肖";
            case TYPE_TAIL:
                return "尾数";
            case TYPE_COLOR:
                return "波色";
            case TYPE_WUXING:
                return "五行";
            default:
                return "号码";
        }
    }

    private List<String> options(String t) {
        switch (t) {
            case TYPE_ANIMAL:
                return Arrays.asList(ANIMALS);
            case TYPE_TAIL:
                List<String> tails = new ArrayList<>();
                // Ten chips, for the digits 0 to 9 each followed by the same suffix.
                for (int i = 0; i < 10; i++) {
                    tails.add(i + "尾");
                }
                return tails;
            case TYPE_COLOR:
                return Arrays.asList(COLORS);
            case TYPE_WUXING:
                return Arrays.asList(WUXING);
            default:
                // The number chips come from OpenLotterutils.
                return OpenLotterutils.getAllNumberStringList();
        }
    }

    /**
     * Rebuilds the option chips for t; switching type drops the previous choice.
     */
    private void showOptions(String t) {
        // Does nothing before onCreate has found the layout, and when the same type is chosen
        // again while its chips exist, so the current choice survives.
        if (optionLayout == null || (t.equals(type) && !boxes.isEmpty())) {
            return;
        }
        type = t;
        selected.clear();
        boxes.clear();
        optionLayout.removeAllViews();
        tip.setText(isMulti(t) ? "请选择" + typeName(t) + "（最多" + MAX_MULTI + "个，依次标红、蓝、绿）"
                : "请选择一个" + typeName(t));
        // Chips are 44dp high with 5dp margins on every side.
        int size = (int) (getContext().getResources().getDisplayMetrics().density * 44);
        int margin = (int) (getContext().getResources().getDisplayMetrics().density * 5);
        for (final String option : options(t)) {
            final CheckBox box = (CheckBox) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_query_option, optionLayout, false);
            box.setText(option);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    option.length() > 2 ? ViewGroup.LayoutParams.WRAP_CONTENT : size, size);
            params.setMargins(margin, margin, margin, margin);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onOptionChecked(box, option, isChecked);
                }
            });
            optionLayout.addView(box, params);
            boxes.add(box);
        }
    }

    private void onOptionChecked(CheckBox box, String option, boolean isChecked) {
        if (!isChecked) {
            // Unchecking removes the option and restores the normal text colour; an option that
            // was never added is a no-op.
            selected.remove(option);
            box.setTextColor(Color.parseColor("#333333"));
            return;
        }
        // Ignores a repeated checked event for an option already held.
        if (selected.contains(option)) {
            return;
        }
        if (isMulti(type)) {
            if (selected.size() >= MAX_MULTI) {
                // Refused at the limit: setChecked(false) calls back into this method with
                // isChecked false, which resets the chip's colour before the toast shows.
                box.setChecked(false);
                Toast.makeText(getContext(), "最多选择" + MAX_MULTI + "个", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Single choice: the other chip goes off (its listener removes it from selected).
            for (CheckBox other : new ArrayList<>(boxes)) {
                // Each setChecked(false) calls back here and removes that option, so `selected`
                // holds at most one value afterwards.
                if (other != box && other.isChecked()) {
                    other.setChecked(false);
                }
            }
        }
        // Appending keeps the checking order that submit passes on for the multi-choice types.
        selected.add(option);
        box.setTextColor(Color.WHITE);
    }

    private void submit(boolean pickYear) {
        // Nothing is sent with an empty choice; the toast names the current type.
        if (selected.isEmpty()) {
            Toast.makeText(getContext(), "请选择" + typeName(type), Toast.LENGTH_SHORT).show();
            return;
        }
        String title;
        List<String> list = new ArrayList<>();
        if (isMulti(type)) {
            title = typeName(type);
            list.addAll(selected);
        } else {
            // With one chip such as a single tail option checked, that option's text becomes the
            // title and the list stays empty.
            title = selected.get(0);
        }
        if (listener == null) {
            // Without a listener the choice is dropped and the dialog just closes.
            dismiss();
            return;
        }
        if (pickYear) {
            // Stays open under the year picker; the assistant closes it once a year is picked.
            listener.showDate(title, type, list);
        } else {
            // Closes before onConfirm, so the dialog is already gone when the query starts.
            dismiss();
            listener.onConfirm(title, type, list);
        }
    }
}
