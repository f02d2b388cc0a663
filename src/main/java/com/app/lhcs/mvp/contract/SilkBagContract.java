/*
 * Contract with three model calls: a SlikBagBean and a SlikBagListBean, each from a field map, and
 * a parameterless years list; each payload type matches one of the three view callbacks.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.SlikBagBean;
import com.app.lhcs.mvp.model.bean.SlikBagListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SilkBagContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void returnSlikBagBean(SlikBagBean slikBagBean);

        void returnYearsList(ListYearsBean yearsBeans);

        void returnList(SlikBagListBean list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(Map<String,Object> map);

        /**
         * Has the same signature as the years call in QueryToolsContract.
         */
        Observable<BaseResponse<ListYearsBean>> getObservableYearsList();

        Observable<BaseResponse<SlikBagListBean>> getSlikBagList(Map<String,Object> map);
    }
}
