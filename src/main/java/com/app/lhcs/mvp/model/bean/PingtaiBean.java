package com.app.lhcs.mvp.model.bean;

/**
 * Platforms an account can be bound to; most endpoints answer with the ListBean items directly.
 */
public class PingtaiBean {

    public static class ListBean {

        private int id;
        private String name;
        private String url; // the platform's site
        private boolean select; // chosen in the picker; client side only

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
