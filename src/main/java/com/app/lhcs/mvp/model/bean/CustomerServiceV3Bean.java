package com.app.lhcs.mvp.model.bean;

/** One customer-service contact. */
public class CustomerServiceV3Bean {

    private String name;
    private int type;  // 1 QQ, 4 the note app, any other the online service page at contact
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
