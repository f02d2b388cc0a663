package com.app.lhcs.mvp.model.bean;

/** Payload of the agent "my info" request. No present screen reads a field of it yet. */
public class AgentMyInfoBean {
}
