package com.app.lhcs.app.view.library.provider;

import android.view.View;

/**
 * Builds and fills the row views of a ScrollPickerView. T is the type of one data item.
 */
public interface IViewProvider<T> {

    /** The layout of one row. */
    int resLayout();

    /** Fills a row with its item; itemData is null for the blank rows above and below the data. */
    void onBindView(View view, T itemData);

    /** Restyles a row when it enters or leaves the selected slot. */
    void updateView(View itemView, boolean isSelected);
}
