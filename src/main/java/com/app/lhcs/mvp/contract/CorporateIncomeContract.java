/*
 * Declares a query that sends a parameter map and gets back a list of CorporateIncomeBean, which
 * the View receives whole through getChargeCompanyAccount.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CorporateIncomeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CorporateIncomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getChargeCompanyAccount(List<CorporateIncomeBean>dataList);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Unlike most Model methods in these contracts, the payload here is a List rather than a
         * single bean.
         */
        Observable<BaseResponse<List<CorporateIncomeBean>>>chargeCompanyAccount(Map<String, Object> params);

    }
}
