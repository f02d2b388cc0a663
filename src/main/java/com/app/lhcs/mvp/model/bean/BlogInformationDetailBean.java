package com.app.lhcs.mvp.model.bean;

/** Payload of the information-detail request. No present screen reads a field of it yet. */
public class BlogInformationDetailBean {
}
