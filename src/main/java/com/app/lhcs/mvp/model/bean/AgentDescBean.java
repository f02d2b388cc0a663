package com.app.lhcs.mvp.model.bean;

/** Payload of the agent description request. No present screen reads a field of it yet. */
public class AgentDescBean {
}
