/*
 * Declares the View and Model halves for a comment list; the Model's Observable carries a
 * CommonCommentsBean inside BaseResponse, the same type the View's success method receives.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CommonCommentsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CommonCommentsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The boolean is not part of the Model's response, so the caller supplies it alongside the
         * bean.
         */
        void success(CommonCommentsBean bean, boolean isRefresh);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<CommonCommentsBean>> getObserable_commentList(Map<String, Object> params);
    }
}
