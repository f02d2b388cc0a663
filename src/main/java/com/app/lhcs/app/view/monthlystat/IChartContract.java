package com.app.lhcs.app.view.monthlystat;

/**
 * Data and callbacks of the monthly report charts (AbsChartView and its subclasses).
 */
public interface IChartContract {

    /** One point: a category on the X axis (e.g. a month) and its value. */
    class ChartSingleData {
        private final String category;
        private final float value;

        public ChartSingleData(String category, float value) {
            this.category = category;
            this.value = value;
        }

        public String getCategory() {
            return category;
        }

        public float getValue() {
            return value;
        }
    }

    /** Texts of the axis labels. count is the number of categories on the X axis. */
    interface IFormatAxis {
        String formatY(float y);

        String formatX(String x, int count);
    }

    /** The Y range drawn, from the largest and smallest values of the data. */
    interface IMaxMin {
        float getMax(float maxValue, float minValue);

        float getMin(float maxValue, float minValue);
    }

    /** The text of the tip over the selected point. */
    interface ITipShow {
        String getTips(int position, String category, float value);
    }

    /** Taps on the chart: a point was chosen, or the tap hit no point. */
    interface OnTapListener {
        void onTapEvent(int position, float value);

        void onTapCancel();
    }
}
