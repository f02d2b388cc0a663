package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The silk bag tips of past periods.
 */
public class SlikBagListBean {

    private List<SlikBagBean> list;

    public List<SlikBagBean> getList() {
        return list;
    }
}
