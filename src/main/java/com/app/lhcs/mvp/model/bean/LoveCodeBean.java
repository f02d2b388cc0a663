package com.app.lhcs.mvp.model.bean;

/**
 * Lovers' numbers tool result (app/tool/loversNumber). No present code reads a member yet.
 */
public class LoveCodeBean {
}
