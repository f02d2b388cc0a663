package com.app.lhcs.mvp.model.bean.activity;

/**
 * The user found by the daily-help search (app/activity/dailyHelp/user/find). No present code
 * reads a member yet.
 */
public class HelpUserBean {
}
