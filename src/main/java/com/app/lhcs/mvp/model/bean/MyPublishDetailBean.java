package com.app.lhcs.mvp.model.bean;

/**
 * Detail of one of the user's posts (app/my/myPublishDetail). No present code reads a member yet.
 */
public class MyPublishDetailBean {
}
