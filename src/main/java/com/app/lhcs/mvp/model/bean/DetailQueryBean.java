/*
 * Describes one choice of the trade-type filter. The constructor sets all three fields, and only
 * the selection flag can change afterwards.
 */
package com.app.lhcs.mvp.model.bean;

/** One trade type of the account detail filter. */
public class DetailQueryBean {

    private int tradeType;  // -1 for all types
    private String tradeTypeName;
    private boolean select;

    public DetailQueryBean(int tradeType, String tradeTypeName, boolean select) {
        this.tradeType = tradeType;
        this.tradeTypeName = tradeTypeName;
        this.select = select;
    }

    public int getTradeType() {
        return tradeType;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Other entries are left untouched, so the caller must clear them itself when only one type
     * should be selected.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
