package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Lottery switch answer, parsed straight from the response text. */
public class DialogLottteryBean {

    private boolean success;
    private String subMsg;
    private List<DialogLotteryButtonListBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public List<DialogLotteryButtonListBean> getData() {
        return data;
    }
}
