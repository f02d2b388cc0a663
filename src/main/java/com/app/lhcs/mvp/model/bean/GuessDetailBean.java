/*
 * Holds one guess entry as an object tree. The top-level fields carry the picture and video texts,
 * counters and user flags, and five nested types carry the pictures, the drawn numbers, the period
 * and year choices and the vote. After loading, only collect and the selected flags can be
 * changed; everything else is read-only. The getters return the object's own lists, so setting
 * selected on an item changes the state that all readers of this object see. Here year is an int,
 * unlike the string year of DetailBean.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Detail of one guess entry (picture or video), with its period and year pickers, the vote
 * result and the draw it belongs to.
 */
public class GuessDetailBean {

    private int id;
    /**
     * An int, the same kind of value that YearListBean.id holds, so finding the matching year item
     * is an int comparison.
     */
    private int year;
    private String lotteryPeriod;
    private String pictureTitle;
    /**
     * Both the picture and the video text pairs are held. Either pair may be null for a given
     * entry, so read each with a null check.
     */
    private String pictureContent;
    private String videoTitle;
    private String videoContent;
    private String videoUrl;
    private int thumbUp; // 0: not liked
    private int thumbUpCount;
    private int comment; // 0: not commented
    private int commentCount;
    private int collect; // 0: not collected
    private int collectCount;
    private int clickCount;
    private List<PictureListBean> pictureList;
    private List<NumberListBean> numberList;
    private List<PeriodListBean> periodList;
    private List<YearListBean> yearList;
    private VoteResultBean voteResult;

    public int getId() {
        return id;
    }

    public int getYear() {
        return year;
    }

    public String getLotteryPeriod() {
        return lotteryPeriod;
    }

    public String getPictureTitle() {
        return pictureTitle;
    }

    public String getPictureContent() {
        return pictureContent;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCollect() {
        return collect;
    }

    /**
     * Changes only the flag. collectCount has no setter, so a shown total must be adjusted by the
     * caller, for example 5 becomes 6 on collecting.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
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

    /**
     * Unlike FindDetailsBean.PictureListBean, this type does not implement Parcelable and can't be
     * written into a Parcel as is.
     */
    public static class PictureListBean {

        private String imageUrl;
        /**
         * width and height give the picture's aspect ratio; for example, 800 by 600 is 4:3.
         */
        private int width;
        private int height;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * Same fields as DetailBean.NumberListBean, with wuXing and shengXiao in swapped order, but it
     * is a separate type, so neither list accepts the other's items.
     */
    public static class NumberListBean {

        private String number;
        private String wuXing;
        private String shengXiao;
        /**
         * Codes outside 1 to 3 have no stated color and are passed through unchanged.
         */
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
     * Period items here carry guessId, where DetailBean's period items carry id.
     */
    public static class PeriodListBean {

        private int guessId;
        private String name;
        private boolean selected;

        public int getGuessId() {
            return guessId;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Other period items keep their flags, so a caller that wants one chosen period must
         * unselect the previous item itself.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class YearListBean {

        private int id; // the year itself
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
         * The same rule holds for years: keeping at most one year selected is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Pairs the vote's id with its per-animal tallies, with the same shape as DetailBean's vote.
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
             * Stored as given and not derived from voteCount. For example, 10.5 means 10.5 percent
             * of the votes.
             */
            private double rate; // percent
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
             * The only writable field of a vote item. Setting it leaves voteCount and rate
             * unchanged.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
