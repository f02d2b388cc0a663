package com.app.lhcs.mvp.model.bean;

/**
 * Detail of one account record (app/my/account/record/detail). No present code reads a member
 * yet.
 */
public class RecordDetailBean {
}
