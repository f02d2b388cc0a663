package com.app.lhcs.mvp.model;

/**
 * One user found by the user search.
 */
public class SearchProfessionalBean {

    private String nickname;
    private String headPic;
    private int fansCount;
    private int userId;  // opens the user's record

    public String getNickname() {
        return nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getUserId() {
        return userId;
    }
}
