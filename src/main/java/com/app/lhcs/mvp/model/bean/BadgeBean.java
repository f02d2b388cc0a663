package com.app.lhcs.mvp.model.bean;

/** Holder of the badge (medal) type shown next to a user. */
public class BadgeBean {

    public static class Badge {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
