package com.app.lhcs.mvp.model.bean;

/**
 * Site list; the treasure-hunt list answers with the ListBean items directly.
 */
public class GPCBean {

    public static class ListBean {

        private String name;
        private String imageUrl;
        private String url;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
