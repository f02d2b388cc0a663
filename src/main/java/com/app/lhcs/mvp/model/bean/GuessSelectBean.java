package com.app.lhcs.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One betting option with its odds; total is the stake the user has put on it so far.
 */
public class GuessSelectBean implements MultiItemEntity {

    private int itemType; // layout type of GuessNumberAdapter (1 to 10)
    private String name;
    private String odds;
    private long limitCurrency;
    private long total;

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getOdds() {
        return odds;
    }

    public long getLimitCurrency() {
        return limitCurrency;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
