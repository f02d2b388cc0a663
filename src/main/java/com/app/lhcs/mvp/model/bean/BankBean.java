package com.app.lhcs.mvp.model.bean;

/** One bank of the bind-card bank list. No present screen reads a field of it yet. */
public class BankBean {
}
