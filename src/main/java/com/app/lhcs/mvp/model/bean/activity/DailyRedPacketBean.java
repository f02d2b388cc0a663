package com.app.lhcs.mvp.model.bean.activity;

import java.util.List;

/**
 * The daily red packet (app/activity/dailyRedPacket/mainPage): whether today's packet is still there,
 * today's amount once received, the time until the next one, the totals and the last packets.
 */
public class DailyRedPacketBean {

    private boolean canReceive;
    private String todayAmount;
    private long countdown; // milliseconds until the next packet
    private String maxAmount;
    private String totalAmount;
    private int receiveCount;
    private String rule;
    private List<RecordBean> list;

    public boolean isCanReceive() {
        return canReceive;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public String getRule() {
        return rule;
    }

    public List<RecordBean> getList() {
        return list;
    }

    /** A received packet. */
    public static class RecordBean {

        private String createTime;
        private String amount;

        public String getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
