package com.app.lhcs.mvp.model.bean;

/**
 * Withdraw constants (app/withdraw/getWithdrawConstant). No present code reads a member yet.
 */
public class WithdrawSatusBean {
}
