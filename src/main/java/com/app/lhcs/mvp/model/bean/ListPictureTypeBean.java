/*
 * Carries two independent lists, matching type entries and recommended entries. Both kinds hold
 * type id, picture id and name, but only recommendations carry a picture url and only list entries
 * carry a number. Getters only, and either list stays null when unset.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Gallery picture types, as found by the gallery search, plus the recommended ones.
 */
public class ListPictureTypeBean {

    private List<ListBean> list;
    private List<RecommendListBean> recommendList;

    public List<ListBean> getList() {
        return list;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public static class ListBean {

        private int pictureTypeId;
        private int pictureId; // the series' newest picture
        private String pictureName;
        private int number;
        /**
         * Compare with RecommendListBean.update, which marks the same state with 0, so code
         * reading both kinds must not share one test.
         */
        private int update; // 1 when updated for the current period

        public int getPictureTypeId() {
            return pictureTypeId;
        }

        public int getPictureId() {
            return pictureId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public int getNumber() {
            return number;
        }

        public int getUpdate() {
            return update;
        }
    }

    public static class RecommendListBean {

        private int pictureTypeId;
        private int pictureId;
        private String pictureName;
        /**
         * Only recommendations carry an image address; list entries have just pictureId to
         * identify their picture.
         */
        private String pictureUrl;
        private int update; // 0 when updated for the current period (LiuheGalleryRecommendAdapter shows 已更)

        public int getPictureTypeId() {
            return pictureTypeId;
        }

        public int getPictureId() {
            return pictureId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public int getUpdate() {
            return update;
        }
    }
}
