/*
 * Carries one page of a user's paid lottery recommendations together with that user's overall
 * record: totals, wins, losses, win rate and longest streak. Each list item repeats the same kind
 * of record for its own recommendation and adds its price, whether it must be bought, and a click
 * count. It also holds the article id that opens the item. Fields are only read through getters.
 * Any field never filled keeps its Java default: null for strings and lists, 0 for ints.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of a user's paid recommendations and their record.
 */
public class UserLotteryRecommendBean {

    /**
     * The page's items, or null when nothing filled it; an empty page and a missing one must both
     * be handled.
     */
    private List<ListBean> list;
    // The user the page belongs to, read by UserKingLiuheActivity's header.
    private String nickname;
    private String imageUrl;
    /**
     * Page-level totals for the whole user, separate from the per-item counts of the same names
     * inside ListBean.
     */
    private int totalCount;
    private int winCount;
    private int loseCount;
    /**
     * Kept as text and shown as received; parse it first if it must be compared or used in
     * arithmetic.
     */
    private String winRate;
    /**
     * The best run across all the user's recommendations, unlike the per-item
     * lotteryConsecutiveCount, which goes with lotteryConsecutiveType.
     */
    private int maxLotteryConsecutiveCount;

    public List<ListBean> getList() {
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public String getWinRate() {
        return winRate;
    }

    public int getMaxLotteryConsecutiveCount() {
        return maxLotteryConsecutiveCount;
    }

    public static class ListBean {

        private String title;
        private int type; // recommendation kind, 1 to 12
        private String typeName;
        /**
         * A String, so formatting and decimals come as received; convert before comparing prices.
         */
        private String amount; // price
        private int needPurchase; // 1 when it must be bought to be read
        private int clickCount;
        private int totalCount;
        private int winCount;
        private int loseCount;
        private String winRate;
        private int lotteryConsecutiveType; // 1 for a winning streak
        /**
         * Read together with lotteryConsecutiveType: a count of 3 with type 1 is a three-win run,
         * and with any other type it is some other run.
         */
        private int lotteryConsecutiveCount;
        /**
         * Text as received, not a parsed date.
         */
        private String lotteryTime;
        private int result; // 1 won, otherwise lost
        private int marketArticleId; // opens the tip
        private int lotteryType;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAmount() {
            return amount;
        }

        public int getNeedPurchase() {
            return needPurchase;
        }

        public int getClickCount() {
            return clickCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getWinCount() {
            return winCount;
        }

        public int getLoseCount() {
            return loseCount;
        }

        public String getWinRate() {
            return winRate;
        }

        public int getLotteryConsecutiveType() {
            return lotteryConsecutiveType;
        }

        public int getLotteryConsecutiveCount() {
            return lotteryConsecutiveCount;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        public int getResult() {
            return result;
        }

        public int getMarketArticleId() {
            return marketArticleId;
        }

        public int getLotteryType() {
            return lotteryType;
        }
    }
}
