package com.app.lhcs.mvp.model.bean;

/**
 * Whether the user may enter the chat room.
 */
public class UserSppechStateBean {

    private int chatEnterStatus; // 1 allowed

    public int getChatEnterStatus() {
        return chatEnterStatus;
    }
}
