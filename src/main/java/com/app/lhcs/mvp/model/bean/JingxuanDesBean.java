package com.app.lhcs.mvp.model.bean;

/**
 * Description of an expert betting activity (app/expert/activity/betting/description). No
 * present code reads a member yet.
 */
public class JingxuanDesBean {
}
