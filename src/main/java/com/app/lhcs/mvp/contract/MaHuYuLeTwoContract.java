/*
 * Matches MaHuYuLeContract for the game list, game open URL and banner, but replaces the remind
 * pop list with an amount balance request. Each Model method returns an RxJava Observable of a
 * BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MaHuYuLeTwoContract {
    interface View extends IView {
        void getGameList(MuHuYuLeBean bean,boolean isLoadMore);
        void getGameOpenUrl(String item);
        /**
         * The balance arrives as the String payload of getAmountBalance, not as a numeric type or
         * a bean.
         */
        void getAmountBalanceSuccess(String amount);
        void getIndexBannerSuccess(IndexBanner bean);

    }

    interface Model extends IModel {
        Observable<BaseResponse<MuHuYuLeBean>>requestGameList(@FieldMap Map<String, Object> params);
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> params);
        Observable<BaseResponse<String>> getAmountBalance(@FieldMap Map<String, Object> params);
        Observable<BaseResponse<IndexBanner>>getObserableIndexBanner(String code);
    }
}
