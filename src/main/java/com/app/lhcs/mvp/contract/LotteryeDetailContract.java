/*
 * Fetches a LotteryeDetailBean keyed by a single String type rather than a parameter map, and
 * declares one View callback for that bean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LotteryeDetailContract {
    interface View extends IView {
        void success(LotteryeDetailBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String type);
    }
}
