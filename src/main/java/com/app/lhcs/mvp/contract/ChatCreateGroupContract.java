/*
 * Creates a group by uploading a list of multipart parts. Besides the success callback, the View
 * supplies its Activity and an RxPermissions instance, so code that holds only the View can still
 * request runtime permissions.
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

public interface ChatCreateGroupContract {

    interface Model extends IModel {
        Observable<BaseResponse> create(List<MultipartBody.Part> list);
    }


    interface View extends IView {
        void onCreateSuccess();
        Activity getActivity();

        RxPermissions getRxPermissions();
    }
}
