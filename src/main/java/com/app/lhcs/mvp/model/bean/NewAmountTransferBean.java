package com.app.lhcs.mvp.model.bean;

/**
 * Amount transfer page (app/charge/getAmountTransferPage). No present code reads a member yet.
 */
public class NewAmountTransferBean {
}
