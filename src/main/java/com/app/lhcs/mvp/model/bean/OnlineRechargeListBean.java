package com.app.lhcs.mvp.model.bean;

/**
 * One online recharge amount to pick.
 */
public class OnlineRechargeListBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
