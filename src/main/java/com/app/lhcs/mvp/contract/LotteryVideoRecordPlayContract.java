/*
 * Requests a lottery video detail with a @FieldMap-annotated parameter map, answered with a
 * BaseResponse of LotteryVideoDetailBean. getlotteryVideoDetailSuccess, the only View callback, is
 * declared to receive that bean type.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LotteryVideoDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface LotteryVideoRecordPlayContract {
    interface View extends IView {

        void getlotteryVideoDetailSuccess(LotteryVideoDetailBean bean);

    }

    interface Model extends IModel {

        Observable<BaseResponse<LotteryVideoDetailBean>> getlotteryVideoDetail(@FieldMap Map<String, Object> params);

    }
}
