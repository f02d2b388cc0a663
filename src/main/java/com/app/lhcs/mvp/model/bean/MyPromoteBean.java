package com.app.lhcs.mvp.model.bean;

/**
 * The user's promotion (invite) records (app/my/myInvite). No present code reads a member yet.
 */
public class MyPromoteBean {
}
