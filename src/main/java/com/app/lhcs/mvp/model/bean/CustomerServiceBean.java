package com.app.lhcs.mvp.model.bean;

/** Payload of the customer-service contact request (V2): service hours, a notice and the channel count. */
public class CustomerServiceBean {

    private String workTime;
    private String notice;

    public String getWorkTime() {
        return workTime;
    }

    public String getNotice() {
        return notice;
    }
}
