package com.app.lhcs.mvp.model.bean;

/**
 * First withdraw step (app/my/withdraw/firstStep). No present code reads a member yet.
 */
public class WithdrawMoneryBean {
}
