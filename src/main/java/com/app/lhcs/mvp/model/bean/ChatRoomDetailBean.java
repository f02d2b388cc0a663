/*
 * Detail of one chat group for display: name, picture, description, creation time, an owner flag
 * and the member list, all read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Chat group detail with its members. owner is 1 for the group owner. */
public class ChatRoomDetailBean {

    private String name;
    private String headPic;
    private String description;
    private String createTime;
    /**
     * This is an int flag, not a boolean, so test it by comparing with 1.
     */
    private int owner;
    private List<UserBean> userList;

    public String getName() {
        return name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getOwner() {
        return owner;
    }

    public List<UserBean> getUserList() {
        return userList;
    }
}
