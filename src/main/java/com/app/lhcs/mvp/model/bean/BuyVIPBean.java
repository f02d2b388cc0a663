package com.app.lhcs.mvp.model.bean;

/** Answer of an activity purchase; carries the new number of account unbindings left. */
public class BuyVIPBean {

    private int deBindingAccountCount;

    public int getDeBindingAccountCount() {
        return deBindingAccountCount;
    }
}
