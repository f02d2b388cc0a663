/*
 * Holds one page of collected pictures as a list of ListBean entries, each naming the collected
 * item, its picture and when it was collected. Every field is read-only, so values stay as they
 * were when the object was built.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of collected pictures.
 */
public class MyCollectionBean {

    /**
     * Left null when never assigned, which callers must tell apart from an empty page.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String collectionId;
        private String relatedId; // the collected item's id
        private int type; // what was collected: 1 gallery picture, else a guess of that type
        private String pictureName;
        private String pictureUrl;
        /**
         * Kept as text, so sorting or date arithmetic needs parsing first.
         */
        private String createTime;
        /**
         * Defaults to 0 when never set.
         */
        private int lotteryType;

        public String getCollectionId() {
            return collectionId;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public int getType() {
            return type;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLotteryType() {
            return lotteryType;
        }
    }
}
