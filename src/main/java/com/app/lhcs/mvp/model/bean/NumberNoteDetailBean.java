package com.app.lhcs.mvp.model.bean;

/**
 * Score records (app/my/record/score); AccScoreFragment reads none of it.
 */
public class NumberNoteDetailBean {
}
