package com.app.lhcs.mvp.model.bean;

/** Payload of the about-us request. No present screen reads a field of it yet. */
public class AboutBean {
}
