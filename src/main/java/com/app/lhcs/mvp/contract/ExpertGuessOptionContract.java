/*
 * Declares submitting an expert entry as a token plus a prebuilt OkHttp RequestBody; the Model
 * returns an untyped BaseResponse, while the View receives only a String message.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ExpertGuessOptionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void submitExpertSuccess(String message);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Whoever builds the RequestBody sets its content type and encoding.
         */
        Observable<BaseResponse> submitExpert(String token, RequestBody requestBody);
    }
}
