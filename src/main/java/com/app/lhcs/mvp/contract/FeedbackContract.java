/*
 * Declares a feedback upload sent as multipart parts, plus View accessors that hand out an
 * RxPermissions instance and the host Activity.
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

public interface FeedbackContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void getCommitFeedBackSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Each MultipartBody.Part is one form part, so text fields and files can share this single
         * list.
         */
        Observable<BaseResponse>getObservableCommitFeedback(List<MultipartBody.Part> params);
    }
}
