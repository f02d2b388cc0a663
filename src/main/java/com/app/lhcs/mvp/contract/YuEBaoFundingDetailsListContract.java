/*
 * Contract for a list of deposit account details. The Model returns a List of DepositDetailBean in
 * BaseResponse, built from a String-to-Object map. The View receives that list plus an isLoadMore
 * flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.DepositDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface YuEBaoFundingDetailsListContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getDepositAccountDetailSuccess(List<DepositDetailBean> depositDetailBeanList,boolean isLoadMore);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<DepositDetailBean>>> getDepositAccountDetail(@FieldMap Map<String, Object> params);
    }
}
