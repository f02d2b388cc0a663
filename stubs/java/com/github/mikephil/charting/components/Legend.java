// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): the row under the chart naming
// each data set next to a small shape in its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /** Shape drawn before each label. */
    public enum LegendForm {
        NONE, SQUARE
    }

    private LegendForm mForm = LegendForm.SQUARE;
    private final float mFormSize = 8f;

    public Legend() {
        mTextSize = 10f;
        mYOffset = 3f;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public float getFormSize() {
        return mFormSize;
    }
}
