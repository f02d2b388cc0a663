/*
 * Lists platforms, buys a VIP and binds a platform account. Each Model call returns an Observable
 * of BaseResponse. The platform list reaches the View unwrapped, while the VIP purchase and the
 * account bind hand the View the whole BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface BindingAccountContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<PingtaiBean.ListBean>>> getPingtaiList(String token);

        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);

        Observable<BaseResponse> bindingPlatformAccount(Map map);
    }

    interface View extends IView {

        void getPingtai(List<PingtaiBean.ListBean> listBeans);

        /**
         * Takes the wrapped BaseResponse rather than the bare BuyVIPBean, unlike getPingtai, which
         * receives the list already unwrapped.
         */
        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> buyVIPBean);

        @Override
        void showMessage(String msg);

        void requestPlatformAccount(BaseResponse bean);
    }
}
