/*
 * Each of the five Model calls returns an Observable of BaseResponse<String> and has a matching
 * View callback that takes a String, so every result on this screen is a single text value.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface CGWalletContract {

    interface Model extends IModel {

        Observable<BaseResponse<String>> chargeCGPayGetQrCode(Map<String, Object> param);

        Observable<BaseResponse<String>> getGOPayRechargeUrl(@FieldMap Map<String, Object> param);

        Observable<BaseResponse<String>> getOkPayRechargeUrl(@FieldMap Map<String, Object> param);

        Observable<BaseResponse<String>> getGOPayGetQrCode(@FieldMap Map<String, Object> param);

        Observable<BaseResponse<String>> getPayDownloadUrl(@FieldMap Map<String, Object> param);

    }


    interface View extends IView {

        void getCGPayGetQrCodeSuccess(String data);

        void getGOPayRechargeUrlSuccess(String data);


        void getOkPayRechargeUrlSuccess(String data);

        void getGOPayGetQrCodeSuccess(String data);

        void getPayDownloadUrlSuccess(String url);
    }
}
