package com.app.lhcs.mvp.model.bean;

/**
 * Years of the gallery or guess pages (app/picture/listYear, app/guess/listYear). No present
 * code reads a member yet.
 */
public class ListYearBean {
}
