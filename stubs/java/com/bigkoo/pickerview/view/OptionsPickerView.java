// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): picks from one to three linked
// option lists (the second and third level lists depend on the selection above). Options show
// their toString(). Submit calls OnOptionsSelectListener with the selected indices.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private NumberPicker mWheel1, mWheel2, mWheel3;
    private final int[] mSelected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Level 2 list i belongs to option i of level 1; level 3 list [i][j] to level-2 option j of i. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mWheels.removeAllViews();
        mWheel1 = wheel(0);
        mWheel2 = options2Items != null ? wheel(1) : null;
        mWheel3 = options2Items != null && options3Items != null ? wheel(2) : null;
        refresh();
    }

    private NumberPicker wheel(final int level) {
        NumberPicker wheel = addWheel();
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mSelected[level] = newVal;
                for (int l = level + 1; l < 3; l++) {
                    mSelected[l] = 0;
                }
                refresh();
            }
        });
        return wheel;
    }

    private void refresh() {
        if (mOptions1 == null) {
            return;
        }
        List<?> level2 = mOptions2 != null && idx(0, mOptions1) >= 0 && idx(0, mOptions1) < mOptions2.size()
                ? mOptions2.get(idx(0, mOptions1)) : null;
        fill(mWheel1, mOptions1, 0);
        fill(mWheel2, level2, 1);
        List<?> level3 = null;
        if (mOptions3 != null && level2 != null) {
            int i = idx(0, mOptions1);
            int j = idx(1, level2);
            if (i < mOptions3.size() && mOptions3.get(i) != null && j >= 0 && j < mOptions3.get(i).size()) {
                level3 = mOptions3.get(i).get(j);
            }
        }
        fill(mWheel3, level3, 2);
    }

    /** The selection at {@code level} clamped to the list size (0 for an empty list). */
    private int idx(int level, List<?> list) {
        int size = list == null ? 0 : list.size();
        mSelected[level] = Math.max(0, Math.min(size - 1, mSelected[level]));
        return mSelected[level];
    }

    private void fill(NumberPicker wheel, List<?> items, int level) {
        if (wheel == null) {
            return;
        }
        int index = idx(level, items);
        if (items == null || items.isEmpty()) {
            setWheel(wheel, 0, 0, new String[]{""}, 0, false);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        setWheel(wheel, 0, texts.length - 1, texts, index, texts.length > 2);
    }

    @Override
    protected void returnData(View clickedView) {
        // Calls the listener only when the first-level list is non-empty, unlike
        // Android-PickerView 4.1, which calls it whenever a listener is set.
        if (mOptions.optionsSelectListener != null && mOptions1 != null && !mOptions1.isEmpty()) {
            mOptions.optionsSelectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], clickedView);
        }
    }
}
