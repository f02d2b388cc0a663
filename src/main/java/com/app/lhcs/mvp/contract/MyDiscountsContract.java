/*
 * Declares one discount list request sent as a form-field map and the View callback that takes the
 * MyDiscountsListBean the Observable wraps.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyDiscountsListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MyDiscountsContract {
    interface Model extends IModel{
        Observable<BaseResponse<MyDiscountsListBean>> myDiscountList(@FieldMap Map<String, Object> params);
    }

    interface View extends IView {
        void getMyDiscountList(MyDiscountsListBean listBean);
    }
}
