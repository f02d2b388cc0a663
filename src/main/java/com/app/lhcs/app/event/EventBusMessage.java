/*
 * Carries either a string message or a chat list item. Instances come from the obtainMessage
 * factories or from the public ListBean constructor; the string and no-argument constructors are
 * private. setListBean is the only mutator, so a message built from a string can also be given a
 * list item after it is created.
 */
package com.app.lhcs.app.event;

import com.app.lhcs.mvp.model.bean.ChatMessageListBean;

public class EventBusMessage {

    /**
     * 切换到私聊界面，刷新列表
     */
    public static final String MSG_REFRESH_CHATTING_LIST = "refresh_chatting_list";
    /**
     * 切换到群组页面， 刷新群组列表
     */
    public static final String MSG_REFRESH_GROUP_LIST = "refresh_group_list";
    /**
     * 切换到群组页面， 刷新群组成员
     */
    public static final String MSG_REFRESH_MEMBER_CHANGE = "group_member_change";


    /**指定开奖号码 显示加载效果*/
    public static final String MSG_SHOW_LOADIND = "msg_show_loadind";

    /**显示加载效果*/
    public static final String MSG_SHOW_LOADIND_2 = "msg_show_loadind_2";
    /**指定开奖号码 关闭加载效果*/
    public static final String MSG_CLOSE_LOADIND = "msg_close_loadind";

    /**退出聊天室，关闭loading等*/
    public static final String MSG_CLOSE_LOADIND_2 = "msg_close_loadind_2";

    /**ChatRoomActivity 界面新消息*/
    public static final String MSG_CHAT_ROOM_NEW_DATA = "chat_room_new_message";


    /**ChatRoomActivity 界面新消息*/
    public static final String MSG_CHAT_ROOM_NEW_DATA_2 = "chat_room_new_message_2";

    /**退出聊天室*/
    public static final String MSG_EXIT_FROM_CHAT_ROOM = "exit_from_chat_room";

    private String mMessage;
    private ChatMessageListBean.ListBean listBean;



    /**
     * Always creates a new instance; despite the name, no pooling or reuse takes place.
     */
    public static EventBusMessage obtainMessage(String message) {
        return new EventBusMessage(message);
    }

    /**消息事件*/
    public static EventBusMessage obtainMessage(ChatMessageListBean.ListBean listBean) {
        return new EventBusMessage(listBean);
    }

    /**
     * Both fields stay null here until setListBean is called, and getMessage always returns null
     * for such an instance.
     */
    public static EventBusMessage obtainMessage() {
        return new EventBusMessage();
    }


    public ChatMessageListBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(ChatMessageListBean.ListBean listBean) {
        this.listBean = listBean;
    }



    private EventBusMessage(String message) {
        this.mMessage = message;
    }

    public EventBusMessage(ChatMessageListBean.ListBean listBean) {
        this.listBean = listBean;
    }

    private EventBusMessage() {
    }


    public String getMessage() {
        return mMessage;
    }

    /**
     * String concatenation prints "null" for either field that was never set.
     */
    @Override
    public String toString() {
        return "EventBusMessage{" +
                "mMessage='" + mMessage + '\'' +
                ", listBean=" + listBean +
                '}';
    }
}
