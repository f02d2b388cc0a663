/*
 * Holds one draw in full: id, lottery type and name, period, draw time, weekday, next draw time,
 * the numbers drawn and a list of attribute pairs. Attributes arrive as name/value text pairs, so
 * a new attribute needs no new field here. Getters only; lists are null when unset.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Detail of one draw (app/lottery/detail): its numbers and the attributes of the special number and
 * of the sum, as LotteryeDetailActivity shows them.
 */
public class LotteryeDetailBean {

    private String id;
    private int lotteryType;
    private String lotteryName;
    private String period;
    private String lotteryTime;
    private String week;
    /**
     * The next draw time is plain text and must be parsed by the caller before any countdown can
     * use it.
     */
    private String nextLotteryTime;
    private List<NumberListBean> numberList;
    /**
     * Attributes keep the order received; there is no lookup by name, so a caller finds one by
     * iterating and comparing names.
     */
    private List<DetailListBean> detailList;

    public String getId() {
        return id;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getPeriod() {
        return period;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public String getWeek() {
        return week;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public static class NumberListBean {

        private String number;
        private String wuXing;
        private String shengXiao;
        private int color; // 1 red, 2 blue, 3 green

        public String getNumber() {
            return number;
        }

        public String getWuXing() {
            return wuXing;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public int getColor() {
            return color;
        }
    }

    /** One attribute, e.g. 特码大小 / 大. */
    public static class DetailListBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
