package com.app.lhcs.mvp.model.bean;

/**
 * Betting home: counts of the current and the previous period and the next draw.
 */
public class GuessHomeBean {

    private int currentNoteCount;
    private int preNoteCount;
    private int preWinCount;
    private int nextPeriod;
    private String nextLotteryTime;

    public int getCurrentNoteCount() {
        return currentNoteCount;
    }

    public int getPreNoteCount() {
        return preNoteCount;
    }

    public int getPreWinCount() {
        return preWinCount;
    }

    public int getNextPeriod() {
        return nextPeriod;
    }

    public String getNextLotteryTime() {
        return nextLotteryTime;
    }
}
