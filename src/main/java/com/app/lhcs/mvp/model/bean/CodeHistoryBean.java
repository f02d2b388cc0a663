/*
 * Holds two charts, hot and cold, each made of x-axis labels plus one or more series of integer
 * values.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Hot and cold number charts. */
public class CodeHistoryBean {

    private ChartBean hot;
    private ChartBean cold;

    public ChartBean getHot() {
        return hot;
    }

    public ChartBean getCold() {
        return cold;
    }

    public static class ChartBean {

        /**
         * Axis labels and series values pair by position, so the lists should have the same
         * length; for example, the label at index 2 goes with the value at index 2 of each series.
         */
        private XAxisBean xAxis;
        private List<SeriesBean> series;

        public XAxisBean getXAxis() {
            return xAxis;
        }

        public List<SeriesBean> getSeries() {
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
}
