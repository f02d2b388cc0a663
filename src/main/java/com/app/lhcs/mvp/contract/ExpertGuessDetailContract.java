/*
 * Declares two lookups keyed by a long id: a paged expert detail that also takes page and size,
 * and a description. Each result goes to its own View callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.app.lhcs.mvp.model.bean.JingxuanDesBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExpertGuessDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getexpertDetailSuccess(ExpertDetailBean bean);

        void getDescriptionSuccess(JingxuanDesBean bean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * page and size travel with the id, so each call fetches one page of the detail.
         */
        Observable<BaseResponse<ExpertDetailBean>> getexpertDetail(int page, int size, long id);

        Observable<BaseResponse<JingxuanDesBean>> getDescription(long id);
    }
}
