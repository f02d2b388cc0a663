/*
 * Contract whose Model sends a list of multipart parts and returns an untyped BaseResponse. The
 * View hands out its RxPermissions and Activity and has a success callback with no arguments.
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

public interface UpdateMoneyCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Lets callers request Android runtime permissions through the view's own RxPermissions
         * instance.
         */
        RxPermissions getRxPermissions();

        Activity getActivity();

        void getDataSuceess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> getObservablePayCode(List<MultipartBody.Part> part);
    }
}
