/*
 * Links one request, a String-keyed parameter map answered with a BaseResponse of
 * ListLotteryDateBean, to the View's success callback that takes that bean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ListLotteryDateBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LotteryDateContract {
    interface View extends IView {
        void success(ListLotteryDateBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ListLotteryDateBean>> getObserable_listLotteryDate(Map<String, Object> params);
    }
}
