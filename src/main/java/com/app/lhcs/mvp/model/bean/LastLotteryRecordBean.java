/*
 * Holds the newest draw of one lottery type (period, title, next draw time, poll interval and
 * video data) plus three nested lists. They are the drawn numbers with element, zodiac and colour
 * code, one button per lottery with its own next draw time, and per-period recommendations whose
 * items record a hit flag. Only getters are present, and any list absent from the data stays null.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The latest draw of a lottery: its numbers, the next draw times of all lotteries and, for the
 * live video page, the video and the recommendations of the last periods.
 */
public class LastLotteryRecordBean {

    private int lotteryType;
    /**
     * Period and next draw time stay text, so a period such as "058" keeps its leading zero.
     */
    private String period;
    private String title;
    private String nextLotteryTime;
    private int interval; // seconds until the next poll
    private String videoUrl;
    private int display; // how the video area is shown
    private List<NumberListBean> numberList;
    private List<String> originalDataList; // the drawn numbers as text, used when numberList is missing
    private List<LotteryButtonListBean> lotteryButtonList;
    private List<RecommendListBean> recommendList;

    public int getLotteryType() {
        return lotteryType;
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }

    public int getInterval() {
        return interval;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getDisplay() {
        return display;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public List<String> getOriginalDataList() {
        return originalDataList;
    }

    public List<LotteryButtonListBean> getLotteryButtonList() {
        return lotteryButtonList;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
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

    /**
     * Each button pairs a lottery type with its own next draw time, so one record can carry the
     * schedule of several lotteries at once.
     */
    public static class LotteryButtonListBean {

        private int lotteryType;
        private String name;
        private String nextLotteryTime;

        public int getLotteryType() {
            return lotteryType;
        }

        public String getName() {
            return name;
        }

        public String getNextLotteryTime() {
            return nextLotteryTime;
        }
    }

    /**
     * A recommendation block is keyed by year and period, both text, and groups detail items that
     * each hold a name, a hit flag and values.
     */
    public static class RecommendListBean {

        private String year;
        private String period;
        private List<DetailListBean> detailList;

        public String getYear() {
            return year;
        }

        public String getPeriod() {
            return period;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public static class DetailListBean {

            private String name;
            private int right; // 1 when the recommendation hit
            /**
             * The recommended values are text, kept in the order received.
             */
            private List<String> valueList;

            public String getName() {
                return name;
            }

            public int getRight() {
                return right;
            }

            public List<String> getValueList() {
                return valueList;
            }
        }
    }
}
