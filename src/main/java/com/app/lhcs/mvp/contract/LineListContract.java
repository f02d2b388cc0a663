/*
 * Pairs myGameLineList and gameOpenUrl with View callbacks that receive their unwrapped results.
 * myGameLineList wraps a List of LineListBean, and gameOpenUrl wraps a String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LineListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface LineListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getMyGameLineList(List<LineListBean> lineListBeans);

        void getGameOpenUrl(String url);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<LineListBean>>> myGameLineList();

        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> type);

    }
}
