package com.app.lhcs.mvp.model.bean;

/**
 * Share content of the invite pages (app/index/share). No present code reads a member yet.
 */
public class ShareBean {
}
