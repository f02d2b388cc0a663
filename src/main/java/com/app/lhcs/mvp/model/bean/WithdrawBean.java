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

        private int id;
        private String bankName;
        private String cardNo;
        private String realName;
        private String bankBranch;

        public int getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getRealName() {
            return realName;
        }

        public String getBankBranch() {
            return bankBranch;
        }
    }
}
