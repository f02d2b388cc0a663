/*
 * Pairs one recorded draw's title, video url and period with the next draw time and the numbers
 * drawn. Each number carries its element, zodiac and int colour code. Getters only, and the list
 * stays null when unset.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One recorded draw video with the numbers drawn.
 */
public class LotteryVideoDetailBean {

    private String title;
    private String videoUrl;
    private String period;
    private String nextLotteryTime;
    /**
     * The numbers keep the order received; the list may be null when the data lacked it, so check
     * before iterating.
     */
    private List<NumberListBean> numberList;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getPeriod() {
        return period;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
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
}
