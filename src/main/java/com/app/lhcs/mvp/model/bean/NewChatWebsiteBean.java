/*
 * Holds the recommendation categories and the adverts shown above a chat room as two independent
 * lists. Categories carry a numeric typeId and a name; adverts carry a name and a url. All fields
 * are read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Recommendation categories and adverts shown above a chat room.
 */
public class NewChatWebsiteBean {

    private List<ListBean> list;
    private List<AdvertListBean> advertList;

    public List<ListBean> getList() {
        return list;
    }

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class ListBean {

        /**
         * Defaults to 0 when never set, so a 0 cannot be told apart from a missing id.
         */
        private int typeId;
        private String name;

        public int getTypeId() {
            return typeId;
        }

        public String getName() {
            return name;
        }
    }

    public static class AdvertListBean {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
