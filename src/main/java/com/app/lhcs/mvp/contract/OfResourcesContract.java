/*
 * Declares a type list request taking a raw Map and a View callback receiving the TypeListBean
 * that the Observable wraps.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface OfResourcesContract {
    interface Model extends IModel{
        Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map);
    }

    interface View extends IView {
        void getDataSuccess(TypeListBean typeListBean);
    }
}
