// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): told the option indices chosen with
// the submit button (unused levels give 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
