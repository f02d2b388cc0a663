/*
 * One recommended plan in a chat room: a type id, name, link, time text and recommendation text,
 * plus a nested share order. That nested ShareOrderVOBean has the same fields as the one inside
 * ChatMessageListBean.ListBean but is a separate, getter-only type, so one cannot be used where
 * the other is expected without copying field by field.
 */
package com.app.lhcs.mvp.model.bean;

/** A recommended plan in the chat room, with the order it suggests. */
public class ChatReCommendBean {

    private int typeId;
    private String name;
    private String url;
    private String time;
    private String recommend;
    private ShareOrderVOBean shareOrderVO;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public String getRecommend() {
        return recommend;
    }

    public ShareOrderVOBean getShareOrderVO() {
        return shareOrderVO;
    }

    public static class ShareOrderVOBean {

        private String orderId;
        private String lotteryName;
        /**
         * playType is a numeric code and playTypeName is its text label.
         */
        private int playType;
        private String playTypeName;
        private String issue;
        private String buyCodeCase;
        private String betAmount;

        public String getOrderId() {
            return orderId;
        }

        public String getLotteryName() {
            return lotteryName;
        }

        public int getPlayType() {
            return playType;
        }

        public String getPlayTypeName() {
            return playTypeName;
        }

        public String getIssue() {
            return issue;
        }

        public String getBuyCodeCase() {
            return buyCodeCase;
        }

        public String getBetAmount() {
            return betAmount;
        }
    }
}
