package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Hot comments of a post; maxId is sent back with the next comment requests.
 */
public class FindHotCommentBean {

    private int maxId;
    private List<CommentListBean> list;

    public int getMaxId() {
        return maxId;
    }

    public List<CommentListBean> getList() {
        return list;
    }
}
