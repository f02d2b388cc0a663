/*
 * One room or group entry, used by both lists of ChatGroupBean; type is a numeric code and all
 * fields are read-only.
 */
package com.app.lhcs.mvp.model.bean;

/** One chat room or group. */
public class ChatRoomBean {

    private int id;
    private String name;
    private String headPic;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getType() {
        return type;
    }
}
