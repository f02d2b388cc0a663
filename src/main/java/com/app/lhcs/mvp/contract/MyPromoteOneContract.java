/*
 * Declares the same map-based MyPromoteBean list request as MyPromoteContract, but its View
 * callback also receives a load-more flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyPromoteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MyPromoteOneContract {
    interface Model extends IModel{
        Observable<BaseResponse<MyPromoteBean>> getObserable_PromoteList(Map<String, Object> map);
    }

    interface View extends IView {
        void success(MyPromoteBean data,boolean isLoadMore);
    }
}
