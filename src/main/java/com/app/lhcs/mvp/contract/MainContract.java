/*
 * Main screen contract with four requests: version info and index notices are looked up by a
 * single String code, while the remind pop list and the game background URL take
 * @FieldMap-annotated parameter maps. Both notice requests return IndexNoticeBean, so separate
 * View callbacks keep them apart.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MainContract {
    interface View extends IView {

        void successVersion(VersionBean data);

        void getIndexNoticeSuccess(IndexNoticeBean bean);

        void getCompanyAccountRemindPopListSuccess(IndexNoticeBean bean);

        void getAppGameBgUrl(String data);

        /**
         * The only View member that returns a value: the view supplies an RxPermissions instance
         * from the RxPermissions library, used for runtime permission requests.
         */
        RxPermissions getRxPermissions();

    }

    interface Model extends IModel {

        Observable<BaseResponse<VersionBean>> getObserableVersion(String code);
        Observable<BaseResponse<IndexNoticeBean>> getObserableIndexNotice(String paramTypeCode);
        Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> params);

        Observable<BaseResponse<String>> appGameBgUrl(@FieldMap Map<String, Object> params);

    }
}
