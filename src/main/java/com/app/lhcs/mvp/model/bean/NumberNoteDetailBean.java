package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Score records (app/my/record/score), in the account record shape.
 */
public class NumberNoteDetailBean {

    private List<AccountRecordBean.ListBean> list;

    public List<AccountRecordBean.ListBean> getList() {
        return list;
    }
}
