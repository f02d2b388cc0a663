package com.app.lhcs.mvp.model.bean;

/**
 * The user's invite info (app/activity/myInviteInfo). No present code reads a member yet.
 */
public class InviteFriendsBean {
}
