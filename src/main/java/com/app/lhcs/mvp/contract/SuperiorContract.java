/*
 * Contract for a screen that loads a TypeListBean from a parameter map and an ActivitysBannerBean
 * from a single string, each wrapped in BaseResponse. The View declares a callback only for the
 * type list.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ActivitysBannerBean;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SuperiorContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getDataSuccess(TypeListBean respont);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map params);
        Observable<BaseResponse<ActivitysBannerBean>> getObservableActivitysBanner(String imgStm);

    }
}
