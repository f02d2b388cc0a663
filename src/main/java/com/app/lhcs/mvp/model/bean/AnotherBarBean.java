/*
 * Holds bar chart data as two separate lists: the axis labels under xAxis and the integer counts
 * under series.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Bar chart data: x-axis labels and one series of counts. */
public class AnotherBarBean {

    private XAxisBean xAxis;
    /**
     * Nothing here checks that the label list and the count list have the same length.
     */
    private SeriesBean series;

    public XAxisBean getxAxis() {
        return xAxis;
    }

    public SeriesBean getSeries() {
        return series;
    }

    public static class XAxisBean {

        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }

    public static class SeriesBean {

        private List<Integer> data;

        public List<Integer> getData() {
            return data;
        }
    }
}
