/*
 * Fetches a CodeHistoryBean using a raw, untyped Map, whose keys and values go unchecked at
 * compile time, and passes the bean to the View.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CodeHistoryBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface BrokenLineContract {

    interface Model extends IModel {
        Observable<BaseResponse<CodeHistoryBean>> getObservableCodeHistoryList(Map map);

    }


    interface View extends IView {
        void getDataSuccess(CodeHistoryBean data);

    }
}
