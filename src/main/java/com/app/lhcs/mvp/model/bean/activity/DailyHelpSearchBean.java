package com.app.lhcs.mvp.model.bean.activity;

/** Payload of the daily-help search request. No present screen reads a field of it yet. */
public class DailyHelpSearchBean {
}
