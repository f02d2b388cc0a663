/*
 * Contract with three independent requests: a years list with no parameters, a query result from a
 * field map, and an advert list from a field map; each payload type matches one view callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.QueryToolBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface QueryToolsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void returnYearsList(ListYearsBean yearsBeans);
        void returnQueryResult(QueryToolBean queryToolBean);

        void getAdListSuccess(CommAdvertBean advertListBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes no token or fields, so it can be issued before any user input is known.
         */
        Observable<BaseResponse<ListYearsBean>> getObservableYearsList();

        Observable<BaseResponse<QueryToolBean>> getQueryResult(Map<String,Object> map);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map);
    }
}
