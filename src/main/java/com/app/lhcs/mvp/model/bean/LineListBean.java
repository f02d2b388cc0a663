package com.app.lhcs.mvp.model.bean;

/**
 * One game line the user can pick.
 */
public class LineListBean {

    private String lineId;
    private String lineName;

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }
}
