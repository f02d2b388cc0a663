/*
 * Contract with three field-map model calls: one returns a record detail and two return the same
 * RechargeWithdrawRecordBean type, each paired with its own view callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.RechargeWithdrawRecordBean;
import com.app.lhcs.mvp.model.bean.RecordDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface RechargeRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getRecordDetailSuccess(RecordDetailBean recordDetailBean);

        /**
         * The isRefresh flag is not part of any model result, so the caller passes it alongside
         * the bean; the same bean type serves both record callbacks.
         */
        void getMyAccountChargeWithdrawSuccess(RechargeWithdrawRecordBean rechargeWithdrawRecordBean, boolean isRefresh);

        void getMyAccountChargeRecordSuccess(RechargeWithdrawRecordBean rechargeWithdrawRecordBean, boolean isRefresh);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<RecordDetailBean>> getRecordDetail(@FieldMap Map<String, Object> bodyMap);

        Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountWithdrawRecord(@FieldMap Map<String, Object> bodyMap);

        Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountChargeRecord(@FieldMap Map<String, Object> bodyMap);
    }
}
