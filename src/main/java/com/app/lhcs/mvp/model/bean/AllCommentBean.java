package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of replies to a comment. */
public class AllCommentBean {

    private List<SubCommentListBean> list;

    public List<SubCommentListBean> getList() {
        return list;
    }
}
