/*
 * Contract with two field-map calls: one emits an untyped BaseResponse reported to the view with
 * no data, the other emits a list of MyShareBetsBean that the view receives unwrapped.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyShareBetsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface ShareBetsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getGmaeShareOrderSuccess();

        void getShareOrderListSuccess(List<MyShareBetsBean> shareOrderBeans);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> getGmaeShareOrder(@FieldMap Map<String, Object> bodyMap);

        Observable<BaseResponse<List<MyShareBetsBean>>> getShareOrderList(@FieldMap Map<String, Object> bodyMap);
    }
}
