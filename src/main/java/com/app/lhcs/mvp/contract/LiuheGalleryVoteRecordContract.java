/*
 * Vote record screen contract with six Model requests and six View callbacks that line up by
 * payload type. Each request takes a String-keyed parameter map and returns an RxJava Observable
 * of a BaseResponse. The same six pairs, with the same names and types, also appear in
 * LiuheGalleryDetailContract.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LiuheGalleryVoteRecordContract {
    interface View extends IView {
        /**
         * detailSuccess and getByPeriodSuccess both receive a DetailBean, from getObserable_detail
         * and getObserable_getByPeriod, so the method name keeps the two sources apart.
         */
        void detailSuccess(DetailBean bean);

        void voteSuccess(VoteBean bean);

        void voteRecordSuccess(VoteRecordBean bean);

        void listPeriodSuccess(ListPeriodBean bean);

        void listYearSuccess(ListYearBean bean);

        void getByPeriodSuccess(DetailBean bean);
    }

    interface Model extends IModel {

        Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> params);

        Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> params);

        Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> params);

        Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> params);

        Observable<BaseResponse<ListYearBean>> getObserable_listYear(Map<String, Object> params);

        Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> params);
    }
}
