package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * The user's bank cards (app/my/userBankCardList).
 */
public class WithdrawBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One bound bank card; the number comes masked. */
    public static class ListBean {

        private String bankName;
        private String cardNo;

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}
