package com.app.lhcs.mvp.model.bean;

/**
 * Statistics summary (app/stat/summary). No present code reads a member yet.
 */
public class InfoStatisticsBean {
}
