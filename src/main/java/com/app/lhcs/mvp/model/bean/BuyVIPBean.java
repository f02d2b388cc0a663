package com.app.lhcs.mvp.model.bean;

/** Answer of an activity purchase; carries the new number of account unbindings left. */
public class BuyVIPBean {

    private int deBindingAccountCount;

    public int getDeBindingAccountCount() {
        return deBindingAccountCount;
    }

    /** The nickname renames left after the purchase; null when the answer doesn't carry it. */
    private Integer changeNicknameCount;

    public Integer getChangeNicknameCount() {
        return changeNicknameCount;
    }
}
