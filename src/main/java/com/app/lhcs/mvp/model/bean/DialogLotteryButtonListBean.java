package com.app.lhcs.mvp.model.bean;

/** One lottery offered by the lottery switch dialog. */
public class DialogLotteryButtonListBean {

    private int lotteryType;
    private String name;
    private String nextLotteryTime;

    public int getLotteryType() {
        return lotteryType;
    }

    public String getName() {
        return name;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }
}
