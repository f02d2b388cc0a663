/*
 * Pairs two pie-chart configurations, normal and special, each built from the same three parts of
 * PieChartBean: Title, Legend and Series. Normal and Special declare identical fields, but they
 * are separate inner classes, so one cannot be assigned where the other is expected. Both are
 * non-static, so creating one requires an enclosing PieChartNumberBean. Each holder and each part
 * is null until set.
 */
package com.app.lhcs.mvp.model.bean;

public class PieChartNumberBean {
    /**
     * normal and special are independent, so either one may be null while the other is set.
     */
    private  Normal normal;
    private  Special special;

    public Normal getNormal() {
        return normal;
    }

    public void setNormal(Normal normal) {
        this.normal = normal;
    }

    public Special getSpecial() {
        return special;
    }

    public void setSpecial(Special special) {
        this.special = special;
    }

    /**
     * The same three fields as Special below. A change to one class has to be repeated in the
     * other if both are to keep the same shape.
     */
    public class Normal {
        private PieChartBean.Title title;
        private PieChartBean.Legend legend;
        private PieChartBean.Series series;

        public PieChartBean.Title getTitle() {
            return title;
        }

        public void setTitle(PieChartBean.Title title) {
            this.title = title;
        }

        public PieChartBean.Legend getLegend() {
            return legend;
        }

        public void setLegend(PieChartBean.Legend legend) {
            this.legend = legend;
        }

        public PieChartBean.Series getSeries() {
            return series;
        }

        public void setSeries(PieChartBean.Series series) {
            this.series = series;
        }
    }

    public class Special {
        private PieChartBean.Title title;
        private PieChartBean.Legend legend;
        private PieChartBean.Series series;

        public PieChartBean.Title getTitle() {
            return title;
        }

        public void setTitle(PieChartBean.Title title) {
            this.title = title;
        }

        public PieChartBean.Legend getLegend() {
            return legend;
        }

        public void setLegend(PieChartBean.Legend legend) {
            this.legend = legend;
        }

        public PieChartBean.Series getSeries() {
            return series;
        }

        public void setSeries(PieChartBean.Series series) {
            this.series = series;
        }
    }


}
