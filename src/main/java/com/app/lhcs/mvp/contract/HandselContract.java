/*
 * Pairs getObservableUserScore with getUserScoreSuccess. The request takes a single String sign
 * and wraps UserScoreBean, and the callback receives that bean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.UserScoreBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HandselContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getUserScoreSuccess(UserScoreBean userScoreBean);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<UserScoreBean>> getObservableUserScore(String sign);
    }
}
