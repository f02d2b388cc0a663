package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Years that have draws, newest first, as text (e.g. "2021").
 */
public class ListYearsBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
