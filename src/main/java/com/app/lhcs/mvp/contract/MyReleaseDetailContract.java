/*
 * Declares a publish detail request built from a parameter map, and the View callback that
 * receives the MyPublishDetailBean payload the Observable wraps.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyPublishDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MyReleaseDetailContract {
    interface Model extends IModel {
        Observable<BaseResponse<MyPublishDetailBean>> getObserable_myPublishDetail(Map<String, Object> map);
    }

    interface View extends IView {
        void success(MyPublishDetailBean data);
    }
}
