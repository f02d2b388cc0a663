/*
 * Two Model calls, getObserable_collectionList and userHomePageCollection, share the
 * MyCollectionBean result type. Both therefore feed the one View success callback, which also
 * receives an isLoad flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface CollectionContract {

    interface Model extends IModel {
        Observable<BaseResponse<MyCollectionBean>> getObserable_collectionList(Map<String, Object> map);
        Observable<BaseResponse<MyCollectionBean>> userHomePageCollection(Map<String, Object> map);

    }


    interface View extends IView {
        void success(MyCollectionBean collectionBean, boolean isLoad);
    }
}
