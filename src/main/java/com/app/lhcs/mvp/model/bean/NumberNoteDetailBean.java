package com.app.lhcs.mvp.model.bean;

/**
 * Score records (app/my/record/score). No present code reads a member yet.
 */
public class NumberNoteDetailBean {
}
