package com.app.lhcs.mvp.model.bean;

/**
 * The user's bank cards (app/my/userBankCardList). No present code reads a member yet.
 */
public class WithdrawBean {
}
