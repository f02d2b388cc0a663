package com.app.lhcs.mvp.model.bean;

/**
 * Past recommendations of a chat category (app/chat/recommendHistory). No present code reads a
 * member yet.
 */
public class RecommendHistoryBean {
}
