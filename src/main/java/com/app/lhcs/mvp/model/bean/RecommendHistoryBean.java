package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Past plans of a chat recommendation category (app/chat/recommendHistory). Each entry of list is
 * one period as "text-status", e.g. "089期 推荐:鼠牛虎-等待开奖" (RecommendHistoryAdapter splits
 * it at the last "-"); newest first.
 */
public class RecommendHistoryBean {

    private String name;
    private int total;
    private List<String> list;

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public List<String> getList() {
        return list;
    }
}
