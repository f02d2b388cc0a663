/*
 * Holds a gallery picture detail as one object tree. The top level carries the picture, its
 * counters and three per-picture ints, and four nested types carry the drawn numbers, the period
 * and year choices and the vote. After loading, only collect and the selected flags can change;
 * every other field has just a getter. The getters hand back the object's own lists rather than
 * copies, so calling setSelected on an item changes the state that every later reader of this
 * object sees.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Gallery picture detail: the picture of one period, the period and year strips, the vote and the
 * draw of that period. period and year are numeric strings.
 */
public class DetailBean {

    private String pictureId;
    private String pictureName;
    private int pictureTypeId;
    private String pictureUrl;
    private String year;
    private String period;
    private String lotteryPeriod;
    private List<NumberListBean> numberList;
    private List<PeriodListBean> periodList;
    private List<YearListBean> yearList;
    private VoteResultBean voteResult;
    /**
     * thumbUp, collect and comment sit apart from the matching totals below, and changing one
     * never changes the other.
     */
    private int thumbUp;
    private int collect;
    private int comment;
    private int thumbUpCount;
    private int commentCount;
    private int collectCount;
    private int clickCount;

    public String getPictureId() {
        return pictureId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public int getPictureTypeId() {
        return pictureTypeId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getYear() {
        return year;
    }

    public String getPeriod() {
        return period;
    }

    public String getLotteryPeriod() {
        return lotteryPeriod;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public List<YearListBean> getYearList() {
        return yearList;
    }

    public VoteResultBean getVoteResult() {
        return voteResult;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * Only the collect value changes here. collectCount has no setter, so a caller that toggles
     * collecting must adjust any total it shows by itself, for example from 5 to 6.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getComment() {
        return comment;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    /**
     * One drawn number with two label strings and a color code, all read-only.
     */
    public static class NumberListBean {

        private String number;
        private String shengXiao;
        private String wuXing;
        private int color;  // 1 red, 2 blue, 3 green

        public String getNumber() {
            return number;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public String getWuXing() {
            return wuXing;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * One entry of the period strip. selected is its only mutable field.
     */
    public static class PeriodListBean {

        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Nothing here clears other entries, so a caller that wants a single selected period must
         * unselect the previous item itself.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Same shape as PeriodListBean but a separate type, so year and period items can't be mixed in
     * one list.
     */
    public static class YearListBean {

        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * As with periods, keeping at most one year selected is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Pairs the vote's id with its per-animal tallies.
     */
    public static class VoteResultBean {

        private int voteId;
        private List<ListBean> list;

        public int getVoteId() {
            return voteId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int animalId;
            private String animalName;
            private int voteCount;
            /**
             * Stored as given and not recomputed from voteCount. For example, 25.0 stands for a
             * quarter of all votes.
             */
            private double rate;  // percent
            private boolean selected;

            public int getAnimalId() {
                return animalId;
            }

            public String getAnimalName() {
                return animalName;
            }

            public int getVoteCount() {
                return voteCount;
            }

            public double getRate() {
                return rate;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * The only writable field of a vote item. Other items keep their flags, so a caller
             * must clear them if only one may be chosen.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
