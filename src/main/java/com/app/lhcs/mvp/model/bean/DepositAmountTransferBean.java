package com.app.lhcs.mvp.model.bean;

/** Payload of the deposit transfer page request. No present screen reads a field of it yet. */
public class DepositAmountTransferBean {
}
