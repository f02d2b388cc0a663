package com.app.lhcs.mvp.model.bean;

/**
 * One bank of the bind-card bank list (app/my/bankList); no present code reads its fields.
 */
public class BankBean {
}
