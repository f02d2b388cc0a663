/*
 * Declares three Model requests with View callbacks: a statistics list from a raw parameter Map, a
 * parameterless years list, and an ad list from a String-to-Object Map. Each callback receives the
 * bean its request wraps: InfoStatisticsBean, ListYearsBean or CommAdvertBean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.InfoStatisticsBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface InfoStatisticsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getDataSuccess(InfoStatisticsBean infoStatisticsBean);

        /**
         * Receives the ListYearsBean wrapped by getObservableYearsList, despite lacking a Success
         * suffix.
         */
        void getYearsList(ListYearsBean listYearsBean);

        void getAdListSuccess(CommAdvertBean bean);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<InfoStatisticsBean>> getObservableInfoStatisticsList(Map params);

        Observable<BaseResponse<ListYearsBean>> getObservableYearsList();

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params);

    }
}
