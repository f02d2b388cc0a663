/*
 * Fetches lottery video records as a List from a parameter map marked with Retrofit's @FieldMap
 * annotation. listLotteryVideoSuccess, the only View callback, takes that List together with an
 * isLoadMore flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface LotteryVideoRecordChildContract {
    interface View extends IView {

        void listLotteryVideoSuccess(List<LotteryVideoRecordBean> data,boolean isLoadMore);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(@FieldMap Map<String, Object> params);

    }
}
