/*
 * Contract with one call: the model requests a TypeListBean from a params map, returned as an
 * Observable of BaseResponse, and the view receives it on success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ArivleAllContract {

    interface View extends IView {
        void getDataSuccess(TypeListBean bean);

    }

    interface Model extends IModel {
        Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map params);
    }
}
