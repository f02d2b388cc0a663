package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One chat red envelope (app/chat/redEnvelopeInfo): its sender, the amounts, the viewer's own
 * share and everybody who grabbed one. status: 1 still open, 2 all grabbed, 3 expired (what was
 * left went back to the sender).
 */
public class DetailsRedBean {

    private String sendUsername;
    private String sendHeadPic;
    private String message;
    private String totalAmount;
    private int totalCount;
    private String receivedAmount;
    private int receivedCount;
    private int status;
    /** What the viewer grabbed, e.g. "3.25"; null or empty when the viewer grabbed nothing. */
    private String myAmount;
    private String createTime;
    private List<ReceiveBean> list;

    public String getSendUsername() {
        return sendUsername;
    }

    public String getSendHeadPic() {
        return sendHeadPic;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public int getStatus() {
        return status;
    }

    public String getMyAmount() {
        return myAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ReceiveBean> getList() {
        return list;
    }

    /** One grab. best is 1 for the largest share once the envelope is all grabbed. */
    public static class ReceiveBean {

        private String username;
        private String headPic;
        private String amount;
        private String createTime;
        private int best;

        public String getUsername() {
            return username;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getBest() {
            return best;
        }
    }
}
