/*
 * Declares one promote list request taking a parameter map and a View callback receiving its
 * MyPromoteBean, with no load-more flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyPromoteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MyPromoteContract {
    interface Model extends IModel{

        Observable<BaseResponse<MyPromoteBean>> getObserable_PromoteList(Map<String, Object> map);
    }

    interface View extends IView {
        void success(MyPromoteBean data);
    }
}
