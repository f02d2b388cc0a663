/*
 * Holds a user's invitation summary: an invite link and rule text, reward totals and invite
 * counts, plus two lists of invited users. Each list entry is an InviteUser. That class is a
 * static nested class, so it can be created without an enclosing MyInviteBean. Both lists start as
 * null, and their getters return the stored list itself, so a change made through a returned list
 * also changes this bean's contents.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * 我的邀请实体类
 */
public class MyInviteBean {

    private String myInviteUrl;
    private String promoteRule;
    /**
     * This total is text while amount below is a double, so the two reward figures need a parse
     * before they can be compared.
     */
    private String totalRewardAmount;//总的奖励金额
    private int validReceiveCount;
    private double amount;//累计收益
    /**
     * Stored independently of totalInviteCount. Nothing checks that the available count stays at
     * or below the total.
     */
    private int availableInviteCount;
    private int totalInviteCount;
    /**
     * Both lists hold the same InviteUser type. Only the list an entry sits in records whether it
     * is first or second level.
     */
    private List<InviteUser> firstLevelList;
    private List<InviteUser> secondLevelList;

    public String getMyInviteUrl() {
        return myInviteUrl;
    }

    public void setMyInviteUrl(String myInviteUrl) {
        this.myInviteUrl = myInviteUrl;
    }

    public String getPromoteRule() {
        return promoteRule;
    }

    public void setPromoteRule(String promoteRule) {
        this.promoteRule = promoteRule;
    }

    public String getTotalRewardAmount() {
        return totalRewardAmount;
    }

    public void setTotalRewardAmount(String totalRewardAmount) {
        this.totalRewardAmount = totalRewardAmount;
    }

    public int getValidReceiveCount() {
        return validReceiveCount;
    }

    public void setValidReceiveCount(int validReceiveCount) {
        this.validReceiveCount = validReceiveCount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getAvailableInviteCount() {
        return availableInviteCount;
    }

    public void setAvailableInviteCount(int availableInviteCount) {
        this.availableInviteCount = availableInviteCount;
    }

    public int getTotalInviteCount() {
        return totalInviteCount;
    }

    public void setTotalInviteCount(int totalInviteCount) {
        this.totalInviteCount = totalInviteCount;
    }

    public List<InviteUser> getFirstLevelList() {
        return firstLevelList;
    }

    public void setFirstLevelList(List<InviteUser> firstLevelList) {
        this.firstLevelList = firstLevelList;
    }

    public List<InviteUser> getSecondLevelList() {
        return secondLevelList;
    }

    public void setSecondLevelList(List<InviteUser> secondLevelList) {
        this.secondLevelList = secondLevelList;
    }

    /**
     * Besides its own nickname and userId, each entry also carries firstNickname and firstUserId
     * as separate fields. The ids are Strings here, not ints.
     */
    public static class InviteUser {

        /**
         * rewardAmount and amount are both doubles and are set independently. No method derives
         * either one from the other.
         */
        private double rewardAmount;
        private double amount;
        private String createTime;
        private String firstNickname;
        private String firstUserId;
        private String nickname;
        /**
         * The numeric status and the statusName text are set separately, so a caller who updates
         * one must also update the other.
         */
        private int status;
        private String statusName; //收益说明
        private String userId; //推客userid

        public double getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(double rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFirstNickname() {
            return firstNickname;
        }

        public void setFirstNickname(String firstNickname) {
            this.firstNickname = firstNickname;
        }

        public String getFirstUserId() {
            return firstUserId;
        }

        public void setFirstUserId(String firstUserId) {
            this.firstUserId = firstUserId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
