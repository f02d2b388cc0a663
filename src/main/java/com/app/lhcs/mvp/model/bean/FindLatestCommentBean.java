package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * One page of the latest comments of a post.
 */
public class FindLatestCommentBean {

    private List<CommentListBean> list;

    public List<CommentListBean> getList() {
        return list;
    }
}
