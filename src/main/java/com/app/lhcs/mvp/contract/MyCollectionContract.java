/*
 * Declares a collection list request taking a parameter map and a View callback that receives its
 * MyCollectionBean payload together with a load-more flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MyCollectionContract {
    interface Model extends IModel {
        Observable<BaseResponse<MyCollectionBean>> getObserable_collectionList(Map<String, Object> map);
    }

    interface View extends IView {
        void success(MyCollectionBean data, boolean isLoadMore);
    }
}
