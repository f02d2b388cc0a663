package com.app.lhcs.mvp.model.bean;

/** Account summary read before placing a guess: the score available to spend. */
public class AccountInfoBean {

    private long scoreAvailable;

    public long getScoreAvailable() {
        return scoreAvailable;
    }
}
