/*
 * Fetches a NoticeListBean from a String-keyed parameter map. The single View callback receives it
 * with an isLoadMore flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MessagesContract {
    interface View extends IView {
        void success(NoticeListBean bean,boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NoticeListBean>> getObserable_noticeList(Map<String, Object> params);
    }
}
