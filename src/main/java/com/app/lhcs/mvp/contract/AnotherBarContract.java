/*
 * Contract with one request: the model fetches an AnotherBarBean from a params map as an
 * Observable of BaseResponse, and the view receives it.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AnotherBarBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AnotherBarContract {

    interface View extends IView {
        void getDataSuccess(AnotherBarBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AnotherBarBean>> getObservableCodeTwoSidesList(Map params);
    }
}
