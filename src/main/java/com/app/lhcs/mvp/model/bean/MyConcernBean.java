/*
 * Holds one page of followed users or fans; each ListBean carries profile counts and a follow
 * flag. The concern flag is the only field with a setter, so an entry's follow state can change in
 * place while everything else stays as built.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of followed users (or fans).
 */
public class MyConcernBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int userId;
        private int concern; // 1 when the current user follows this user
        private String username;
        private String headPic;
        private int thumbUpCount;
        private int fansCount;
        private int publishCount;
        private int professionalStatus; // 1 for a professional member

        public int getUserId() {
            return userId;
        }

        public int getConcern() {
            return concern;
        }

        /**
         * Writes only this object's field. Any value other than 1 then reads as not followed.
         */
        public void setConcern(int concern) {
            this.concern = concern;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getThumbUpCount() {
            return thumbUpCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getPublishCount() {
            return publishCount;
        }

        public int getProfessionalStatus() {
            return professionalStatus;
        }
    }
}
