/*
 * Wraps a list of name-and-link pairs shown in a chat room; the list stays null until it is set.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Website links shown in a chat room. */
public class ChatWebsiteBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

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
