/*
 * Same View callbacks and Model requests as LotteryVideoZBContract. The latest lottery record is
 * delivered to success or refresh, and the lottery video record list is delivered to
 * listLotteryVideoSuccess with an isLoadMore flag.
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

public interface LotteryVideoZBXGContract {
    interface View extends IView {
        void success(LastLotteryRecordBean bean);

        void refresh(LastLotteryRecordBean bean);

        void listLotteryVideoSuccess(List<LotteryVideoRecordBean> data,boolean isLoadMore);

    }

    interface Model extends IModel {

        /**
         * LiuheGalleryDetailContract requests the latest record with a single String; here the
         * request takes a String-keyed parameter map.
         */
        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> params);

        Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(@FieldMap Map<String, Object> params);

    }
}
