package com.app.lhcs.mvp.model.bean;

/** One customer-service contact. */
public class CustomerServiceV3Bean {

    private String name;
    private int type;  // 1 QQ, 4 online service page
    private String contact;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getContact() {
        return contact;
    }
}
