package com.app.lhcs.mvp.model.bean;

/** Payload of the activity-center banner request. No present screen reads a field of it yet. */
public class ActivitysBannerBean {
}
