package com.app.lhcs.mvp.model.bean.activity;

/**
 * Payload of the daily red-packet main page request. No present screen reads a field of it yet.
 */
public class DailyRedPacketBean {
}
