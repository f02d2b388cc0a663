package com.app.lhcs.mvp.model.bean;

/** Payload of the exchange-info request. No present screen reads a field of it yet. */
public class ExchangeInfoBean {
}
