package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Chat rooms offered on the home page. */
public class ChatRoomListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
