/*
 * Declares a notice list request taking a parameter map and a View callback receiving its
 * NoticeListBean payload together with a load-more flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NoticeListContract {
    interface Model extends IModel{
        Observable<BaseResponse<NoticeListBean>> getObserable_noticeList(Map<String, Object> map);
    }

    interface View extends IView {
        void success(NoticeListBean data,boolean isloadMore);
    }
}
