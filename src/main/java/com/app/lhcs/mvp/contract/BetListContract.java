/*
 * Fetches one page of betting records for a token, page, page size and lottery type, and hands the
 * resulting BetRecordBean to the View on success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BetRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BetListContract {

    interface Model extends IModel {
        Observable<BaseResponse<BetRecordBean>> getBettingRecord(String token, int page, int pageSize, int lotteryType);
    }

    interface View extends IView {
        void getBettingRecordSuccess(BetRecordBean betRecordBean);
    }
}
