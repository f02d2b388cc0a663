/*
 * Contract in the same shape as SettingContract: the view supplies RxPermissions and its Activity,
 * the model posts multipart parts and emits an untyped BaseResponse, and success carries no data.
 */
package com.app.lhcs.mvp.contract;

import android.app.Activity;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface SettingMoneyCodeContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void getDataSuceess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getObservablePayCode(List<MultipartBody.Part> map);
    }
}
