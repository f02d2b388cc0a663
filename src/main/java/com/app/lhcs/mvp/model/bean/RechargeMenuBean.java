package com.app.lhcs.mvp.model.bean;

/**
 * One entry of a recharge menu (app/charge/getRechargeMenu, app/recharge/index). code picks
 * the way: 1 online payment, 2 H5 cashier, 3 platform credit to points, 4 CG wallet, 5 GB wallet,
 * 6 Go wallet, 7 Go wallet web, 8 bonus to points, 10 OKPay.
 */
public class RechargeMenuBean {

    private int code;
    private String name;
    private String description;
    private String imgPath;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImgPath() {
        return imgPath;
    }
}
