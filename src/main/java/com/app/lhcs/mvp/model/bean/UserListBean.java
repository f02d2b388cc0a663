package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Users found by the chat member search.
 */
public class UserListBean {

    private List<UserBean> list;

    public List<UserBean> getList() {
        return list;
    }
}
