/*
 * Declares four statistic requests, each taking a parameter map; three share PieChartBean as
 * payload while the number range request yields PieChartNumberBean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.PieChartBean;
import com.app.lhcs.mvp.model.bean.PieChartNumberBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface PieChartContract {
    interface Model extends IModel{

        Observable<BaseResponse<PieChartBean>> getAnimalStat(Map<String, Object> map);
        Observable<BaseResponse<PieChartBean>> getTailStat(Map<String, Object> map);
        Observable<BaseResponse<PieChartBean>> getColorStat(Map<String, Object> map);
        Observable<BaseResponse<PieChartNumberBean>> getNumberRange(Map<String, Object> map);
    }

    interface View extends IView {
        /**
         * Three callbacks share the PieChartBean type, so the method called, not the payload type,
         * identifies which statistic arrived.
         */
        void returnAnimalStat(PieChartBean data);
        void returnTailStat(PieChartBean data);
        void returnColorStat(PieChartBean data);
        void returnNumberRangge(PieChartNumberBean data);
    }
}
