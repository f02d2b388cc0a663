package com.app.lhcs.mvp.model.bean;

/** Payload of the activity-center index request. No present screen reads a field of it yet. */
public class ActivitysCenterBean {
}
