/*
 * Defines a view that receives a list of help detail entries and a model whose single call, given
 * only a token, emits that list wrapped in BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.activity.ProvideHelpDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface ProvideHelpDetailContract {
    interface View extends IView {
        void getProvideHelpDetailSucceed(List<ProvideHelpDetailBean> provideHelpDetailBeans);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ProvideHelpDetailBean>>> provideHelpDetail(@Field("token") String token);
    }
}
