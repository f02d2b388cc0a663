/*
 * Declares one token-based request for a monthly account statistic and the View callback that
 * takes the same MonthlyStatBean payload the Observable wraps.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MonthlyStatBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface MonthlyStatContract {
    interface Model extends IModel{
        Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(@Field("token")String token);
    }

    interface View extends IView {
        void getAccountMonthlyStatSucceed(MonthlyStatBean data);
    }
}
