/*
 * Contract with one request: the model loads a FindFragmentBean from a params map as an Observable
 * of BaseResponse, and the view receives it on success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AuthorHistoryContract {
    interface View extends IView {
        void getDataSuccess(FindFragmentBean bean);

    }

    interface Model extends IModel {
        Observable<BaseResponse<FindFragmentBean>> getObservableFindDta(Map param);
    }
}
