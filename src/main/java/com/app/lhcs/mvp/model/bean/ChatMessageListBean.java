/*
 * Models one page of chat messages for a multi-type list. Each ListBean is one message, and the
 * value of getItemType picks its row layout. For each payload kind the message carries a nested
 * object: a picture, a sent or claimed red envelope, or a shared order. A message can quote an
 * earlier one through toChatRecord, which is itself a ListBean. A few setters let a shown row
 * change in place, such as an invite's status or an envelope's state.
 */
package com.app.lhcs.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** One page of chat messages. */
public class ChatMessageListBean {

    /**
     * There is no initializer, so this stays null until a page has been filled in.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One chat message. itemType selects the row layout of ChatMessageAdapter: 1 text, 2 image, 3
     * sent red envelope, 4 envelope claimed, 5 system invite, 6 shared order.
     */
    public static class ListBean implements MultiItemEntity {

        private int recordId;
        private int chatRoomId;
        /**
         * chatType is text and separate from itemType; only itemType is returned through
         * getItemType.
         */
        private String chatType;
        /**
         * itemType has no setter, so a message's row layout is fixed once the object has its
         * values.
         */
        private int itemType;
        private int userId;
        private String username;
        private String headPic;
        /**
         * The to-fields name a second user for the message; when unset, the int defaults to 0 and
         * the strings to null.
         */
        private int toUserId;
        private String toUsername;
        private String toHeadPic;
        private String content;
        private String createTime;
        private int status;  // invite rows: 0 open; 1 and 2 answered
        private PictureBean picture;
        /**
         * This has the same type as the enclosing class, so a quoted message may quote another in
         * turn; code that walks the chain should stop at null.
         */
        private ListBean toChatRecord;  // the quoted message
        private SendRedEnvelopeBean sendRedEnvelope;
        private ReceiveRedEnvelopeBean receiveRedEnvelope;
        private ShareOrderVOBean shareOrderVO;

        public int getRecordId() {
            return recordId;
        }

        public int getChatRoomId() {
            return chatRoomId;
        }

        public String getChatType() {
            return chatType;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public int getToUserId() {
            return toUserId;
        }

        public String getToUsername() {
            return toUsername;
        }

        public String getToHeadPic() {
            return toHeadPic;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets a shown invite row move from open to answered locally, so it no longer shows as
         * open and does not need to be fetched again.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public PictureBean getPicture() {
            return picture;
        }

        public ListBean getToChatRecord() {
            return toChatRecord;
        }

        public SendRedEnvelopeBean getSendRedEnvelope() {
            return sendRedEnvelope;
        }

        /**
         * Replaces the whole envelope object, rather than single fields, on the message it belongs
         * to.
         */
        public void setSendRedEnvelope(SendRedEnvelopeBean sendRedEnvelope) {
            this.sendRedEnvelope = sendRedEnvelope;
        }

        public ReceiveRedEnvelopeBean getReceiveRedEnvelope() {
            return receiveRedEnvelope;
        }

        public ShareOrderVOBean getShareOrderVO() {
            return shareOrderVO;
        }

        /**
         * Implements MultiItemEntity; a multi-type adapter calls this to choose each row's layout,
         * and it returns the stored code unchanged.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public static class PictureBean {

            private String filePath;

            public String getFilePath() {
                return filePath;
            }
        }

        public static class SendRedEnvelopeBean {

            private int redEnvelopeId;
            private String message;
            /**
             * Both fields are numeric codes; operationType can change in place through its setter,
             * and displayStatus cannot.
             */
            private int displayStatus;
            private int operationType;
            private int received;

            public int getRedEnvelopeId() {
                return redEnvelopeId;
            }

            public String getMessage() {
                return message;
            }

            public int getDisplayStatus() {
                return displayStatus;
            }

            public int getOperationType() {
                return operationType;
            }

            public void setOperationType(int operationType) {
                this.operationType = operationType;
            }

            public void setReceived(int received) {
                this.received = received;
            }
        }

        /**
         * Names both sides of a claim, the sender and the receiver, each by id and name.
         */
        public static class ReceiveRedEnvelopeBean {

            private int redEnvelopeId;
            private int sendUserId;
            private String sendUsername;
            private int receiveUserId;
            private String receiveUsername;

            public int getRedEnvelopeId() {
                return redEnvelopeId;
            }

            public int getSendUserId() {
                return sendUserId;
            }

            public String getSendUsername() {
                return sendUsername;
            }

            public int getReceiveUserId() {
                return receiveUserId;
            }

            public String getReceiveUsername() {
                return receiveUsername;
            }
        }

        /** A shared bet order that other users can follow. */
        public static class ShareOrderVOBean {

            /**
             * Unlike the other nested types, every field here has a setter, so an instance can be
             * filled field by field from code as well as read.
             */
            private String orderId;
            private String lotteryName;
            /**
             * playType is a numeric code and playTypeName is its display text; keep the two in
             * step when setting either.
             */
            private int playType;
            private String playTypeName;
            private String issue;
            private String buyCodeCase;
            /**
             * The amount is text, so parse it before any arithmetic.
             */
            private String betAmount;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getLotteryName() {
                return lotteryName;
            }

            public void setLotteryName(String lotteryName) {
                this.lotteryName = lotteryName;
            }

            public int getPlayType() {
                return playType;
            }

            public void setPlayType(int playType) {
                this.playType = playType;
            }

            public String getPlayTypeName() {
                return playTypeName;
            }

            public void setPlayTypeName(String playTypeName) {
                this.playTypeName = playTypeName;
            }

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getBuyCodeCase() {
                return buyCodeCase;
            }

            public void setBuyCodeCase(String buyCodeCase) {
                this.buyCodeCase = buyCodeCase;
            }

            public String getBetAmount() {
                return betAmount;
            }

            public void setBetAmount(String betAmount) {
                this.betAmount = betAmount;
            }
        }
    }
}
