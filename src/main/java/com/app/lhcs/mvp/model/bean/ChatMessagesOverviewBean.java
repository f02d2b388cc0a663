/*
 * Lists the user's conversations, together with a flag that says whether creating a group is
 * allowed. Each MessageOverviewBean is Serializable, so it can travel whole inside an Intent
 * extra. Its latest-message text and unread count have setters, so a conversation row can show a
 * newer message or a reset count without reloading.
 */
package com.app.lhcs.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/** The user's chat conversations. */
public class ChatMessagesOverviewBean {

    private List<MessageOverviewBean> list;
    private int createChatRoom;  // 1 when the user may create a group

    public List<MessageOverviewBean> getList() {
        return list;
    }

    public int getCreateChatRoom() {
        return createChatRoom;
    }

    /** One conversation; handed to ChatActivity as an Intent extra. */
    public static class MessageOverviewBean implements Serializable {

        /**
         * A fixed version id keeps a serialized instance readable as long as the fields stay
         * compatible; changing fields carelessly can break reading a passed extra.
         */
        private static final long serialVersionUID = 1L;

        private int chatRoomId;
        private String chatRoomName;
        private int type;  // 1 private, 2 group, 3 notice
        private String headPic;
        private String tip;  // latest message text
        private String record;
        private String createTime;
        /**
         * The count can be changed in place through its setter, for example set to 0 on the shown
         * row.
         */
        private int notReadCount;

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getChatRoomName() {
            return chatRoomName;
        }

        public int getType() {
            return type;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getRecord() {
            return record;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getNotReadCount() {
            return notReadCount;
        }

        public void setNotReadCount(int notReadCount) {
            this.notReadCount = notReadCount;
        }
    }
}
