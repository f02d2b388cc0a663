/*
 * Contract where the view supplies RxPermissions and its Activity, the model's one call sends
 * multipart parts and emits an untyped BaseResponse, and the view learns of success through a
 * callback with no arguments.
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

public interface PublishContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void commitSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getObservableFindPublish(List<MultipartBody.Part> map);
    }
}
