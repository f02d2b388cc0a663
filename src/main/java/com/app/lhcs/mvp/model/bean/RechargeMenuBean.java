package com.app.lhcs.mvp.model.bean;

/**
 * One entry of the recharge menu (app/charge/getRechargeMenu). No present code reads a member yet.
 */
public class RechargeMenuBean {
}
