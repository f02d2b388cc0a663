package com.app.lhcs.mvp.model.bean;

/**
 * Detail of one draw (app/lottery/detail). No present code reads a member yet.
 */
public class LotteryeDetailBean {
}
