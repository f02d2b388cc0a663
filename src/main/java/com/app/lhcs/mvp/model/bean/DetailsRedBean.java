package com.app.lhcs.mvp.model.bean;

/** Payload of the red-envelope detail request. No present screen reads a field of it yet. */
public class DetailsRedBean {
}
