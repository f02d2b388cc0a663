/*
 * Holds two calls. myBandCGPay returns an untyped BaseResponse and reports a String, while
 * getPayDownloadUrl carries a String payload that reaches the View as url.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface CGPayBankContract {

    interface Model extends IModel {

        Observable<BaseResponse> myBandCGPay(@FieldMap Map<String, Object> param);

        Observable<BaseResponse<String>> getPayDownloadUrl(Map<String, Object> param);

    }


    interface View extends IView {

        void getPayDownloadUrlSuccess(String url);

        void myBandCGPaySuccess(String s);
    }
}
