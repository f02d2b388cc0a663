/*
 * Contract with one request: the model fetches an AttributeReferenceBean from a params map through
 * getObservableCodeHistoryList, and the view receives it on success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AttributeReferenceBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AttributeReferenceContract {
    interface View extends IView {
        void getDataSuccess(AttributeReferenceBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AttributeReferenceBean>> getObservableCodeHistoryList(Map params);
    }
}
