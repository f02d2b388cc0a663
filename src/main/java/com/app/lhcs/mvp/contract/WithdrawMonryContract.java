/*
 * Contract for a withdrawal flow. The Model loads account card info and first-step data, and
 * submits the withdrawal, each from a String-to-Object map. The View has one callback per request.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.WithdrawCradInfoBean;
import com.app.lhcs.mvp.model.bean.WithdrawMoneryBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface WithdrawMonryContract {
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(@FieldMap Map<String,Object> map);

        Observable<BaseResponse<WithdrawMoneryBean>> getWithdrawFirstStep(@FieldMap Map<String, Object> map);


        /**
         * Returns an untyped BaseResponse, whereas getWithdrawSuccess receives a String.
         */
        Observable<BaseResponse> getWithdraw(@FieldMap Map<String, Object> map);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getWithdrawSuccess(String  s);

        void getWithdrawFirstStepSuccess(WithdrawMoneryBean withdrawMoneryBean);

        void getUserAccountSuccess(WithdrawCradInfoBean bankCardList);

    }
}
