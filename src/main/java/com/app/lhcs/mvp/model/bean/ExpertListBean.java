package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of expert guesses. */
public class ExpertListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long id;
        private int type;  // 1 special effects
        private int status;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }
}
