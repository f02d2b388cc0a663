/*
 * Combines two requests: the latest lottery record, fetched with a parameter map, and a list of
 * lottery video records. The View takes the record through success or refresh, and takes the list
 * through listLotteryVideoSuccess with an isLoadMore flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface LotteryVideoZBContract {
    interface View extends IView {
        /**
         * success and refresh take the same LastLotteryRecordBean, so only the callback chosen
         * separates the two cases.
         */
        void success(LastLotteryRecordBean bean);

        void refresh(LastLotteryRecordBean bean);

        void listLotteryVideoSuccess(List<LotteryVideoRecordBean> data,boolean isLoadMore);

    }

    interface Model extends IModel {

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> params);

        Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(@FieldMap Map<String, Object> params);

    }
}
