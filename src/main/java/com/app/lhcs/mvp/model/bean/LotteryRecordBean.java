/*
 * One page of draw records, each with id, period, draw time and the numbers drawn; every
 * numeric-looking field, id and colour included, is text, so comparisons need parsing first.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of draw results.
 */
public class LotteryRecordBean {

    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public static class RecordListBean {

        private String id;
        private String period;
        private String lotteryTime;
        private List<NumberListBean> numberList;

        public String getId() {
            return id;
        }

        public String getPeriod() {
            return period;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        public List<NumberListBean> getNumberList() {
            return numberList;
        }

        public static class NumberListBean {

            private String number;
            private String wuXing;
            private String shengXiao;
            /**
             * Colour is text here, unlike the int colour in the other draw beans, so test it with
             * "1".equals(color); == would compare references, not values.
             */
            private String color; // "1" red, "2" blue, "3" green

            public String getNumber() {
                return number;
            }

            public String getWuXing() {
                return wuXing;
            }

            public String getShengXiao() {
                return shengXiao;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
