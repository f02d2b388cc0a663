package com.app.lhcs.mvp.model.bean;

/**
 * Pie chart of a statistic (colours, animals or tails). The parts are shared with
 * PieChartNumberBean; no present code reads their members yet.
 */
public class PieChartBean {

    public static class Title {
    }

    public static class Legend {
    }

    public static class Series {
    }
}
