/*
 * Declares a record request taking page, page size, status and token, and the View callback that
 * receives the ExpertListBean it wraps.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyExpertForecastSubContract {
    interface Model extends IModel{
        Observable<BaseResponse<ExpertListBean>> getexpertMyRecord(int page,int pageSize,int status,String token);
    }

    interface View extends IView {
        void getexpertMyRecordSuccess(ExpertListBean dataBean);
    }
}
