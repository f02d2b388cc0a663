/*
 * Declares a recharge screen's requests: base view data, recharge options by type, a notice and
 * the exchange platform list, all fetched by token, plus a score recharge sent as a raw Map.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.RechargeOptionBean;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.app.lhcs.mvp.model.bean.TopUpViewData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OnlineRechargeContract {
    interface Model extends IModel{
        Observable<BaseResponse<TopUpViewData>>getData(String token);
        /**
         * Returns the nested ListBean items directly rather than a whole RechargeOptionBean; the
         * values of the int type are not defined here.
         */
        Observable<BaseResponse<List<RechargeOptionBean.ListBean>>>getRechargeOption(String token, int type);
        Observable<BaseResponse<TopUpBean.NoticeBean>> getTopUpNotice(String token);
        Observable<BaseResponse<MyPlatformListBean>> userExchangePlatformList(String token);
        /**
         * Returns a raw BaseResponse, and its View callback takes a String message.
         */
        Observable<BaseResponse>rechargeScore(Map map);
    }

    interface View extends IView {
        void getDataSuccess(TopUpViewData data);
        void getRechargeOptionSuccess(List<RechargeOptionBean.ListBean> list);
        void getTopUpNoticeSuccess(TopUpBean.NoticeBean noticeBean);
        void userExchangePlatformList(MyPlatformListBean data);
        void rechargeScoreSuccess(String message);
    }
}
