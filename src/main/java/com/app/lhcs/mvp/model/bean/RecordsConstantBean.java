package com.app.lhcs.mvp.model.bean;

/**
 * Red envelope defaults (app/chat/redEnvelopeConstant). No present code reads a member yet.
 */
public class RecordsConstantBean {
}
