/*
 * Contract for saving a bank charge. The Model posts a String-to-Object map and returns an untyped
 * BaseResponse. The View receives a String through getAccountSaveBankCharge.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface saveBankChargeContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getAccountSaveBankCharge(String result);


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> accountSaveBankCharge(@FieldMap Map<String,Object> params);
    }
}
