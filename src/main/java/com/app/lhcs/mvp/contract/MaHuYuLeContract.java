/*
 * Joins four requests to four View callbacks: a game list delivered with an isLoadMore flag, a
 * game open URL returned as a plain String, a remind pop list as an IndexNoticeBean, and a banner
 * fetched by a code String. Three of the requests take @FieldMap-annotated parameter maps; the
 * banner request takes only the code.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MaHuYuLeContract {
    interface View extends IView {
        void getGameList(MuHuYuLeBean bean,boolean isLoadMore);
        /**
         * Receives the String payload of gameOpenUrl directly, with no bean around it.
         */
        void getGameOpenUrl(String item);
        void getCompanyAccountRemindPopListSuccess(IndexNoticeBean bean);
        void getIndexBannerSuccess(IndexBanner bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MuHuYuLeBean>>requestGameList(@FieldMap Map<String, Object> params);
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> params);
        Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> params);
        Observable<BaseResponse<IndexBanner>>getObserableIndexBanner(String code);
    }
}
