package com.app.lhcs.mvp.model.bean;

/** Payload of the code-trend request. No present screen reads a field of it yet. */
public class CodeTrendBean {
}
