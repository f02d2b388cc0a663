/*
 * Declares a message list request taking a parameter map and a View callback receiving its
 * NoticesBean payload together with a load-more flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.NoticesBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NoticeContract {
    interface Model extends IModel{
        Observable<BaseResponse<NoticesBean>> getObserable_messageList(Map<String, Object> map);
    }

    interface View extends IView {
        void success(NoticesBean data, boolean isloadMore);
    }
}
