package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of a user's posts.
 */
public class UserPublishBeanList {

    private List<UserPublishBean> list;

    public List<UserPublishBean> getList() {
        return list;
    }
}
