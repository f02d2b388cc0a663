/*
 * Contract for a list of activities. The model fetches the user's activity list, handles an
 * activity action and buys VIP, each from a field map. The view gets the list, the raw
 * BaseResponse from the action, and the BaseResponse wrapping a BuyVIPBean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.model.bean.activity.ActivityListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface ActivityListContract {
    interface View extends IView {

        void getMineActivityList(List<ActivityListBean> tradeBeanList);

        /**
         * Receives the whole BaseResponse rather than an unwrapped bean, so the view can read the
         * response itself.
         */
        void getActivityHandleSuccess(BaseResponse baseResponse);

        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> baseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(@FieldMap Map<String, Object> params);

        Observable<BaseResponse> activityHandle(@FieldMap Map<String, Object> params);

        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> params);
    }
}
