package com.app.lhcs.mvp.model.bean;

/**
 * The user's withdraw account (app/my/getUserAccount). No present code reads a member yet.
 */
public class WithdrawCradInfoBean {
}
