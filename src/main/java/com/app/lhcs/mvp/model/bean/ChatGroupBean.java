package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Chat rooms and chat groups the user can enter. */
public class ChatGroupBean {

    private List<ChatRoomBean> chatRoomList;
    private List<ChatRoomBean> chatGroupList;

    public List<ChatRoomBean> getChatRoomList() {
        return chatRoomList;
    }

    public List<ChatRoomBean> getChatGroupList() {
        return chatGroupList;
    }
}
