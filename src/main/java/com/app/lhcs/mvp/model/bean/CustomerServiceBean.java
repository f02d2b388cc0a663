package com.app.lhcs.mvp.model.bean;

/** Payload of the customer-service contact request. No present screen reads a field of it yet. */
public class CustomerServiceBean {
}
