package com.app.lhcs.mvp.model.bean;

/**
 * Answer of a vote (app/picture/vote, app/guess/vote). No present code reads a member yet.
 */
public class VoteBean {
}
