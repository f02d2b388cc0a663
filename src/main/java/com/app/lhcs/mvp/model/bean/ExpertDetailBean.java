package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Expert guess detail: the experts competing in it. */
public class ExpertDetailBean {

    private List<ExpertCompeteListBean> expertCompeteList;

    public List<ExpertCompeteListBean> getExpertCompeteList() {
        return expertCompeteList;
    }

    public static class ExpertCompeteListBean {

        private String nickname;
        private int totalCount;
        private int winCount;

        public String getNickname() {
            return nickname;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getWinCount() {
            return winCount;
        }
    }
}
