/*
 * Pairs a lottery history request and an ad list request, both taking String-keyed parameter maps,
 * with two View callbacks. The history callback also gets an isLoadMore flag, so the view can tell
 * a further page from a first load.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.LotteryRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LotteryRecordContract {
    interface View extends IView {
        void success(LotteryRecordBean data,boolean isLoadMore);
        void getAdListSuccess(CommAdvertBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LotteryRecordBean>> getObserable_lotteryHistory(Map<String, Object> params);
        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params);
    }
}
