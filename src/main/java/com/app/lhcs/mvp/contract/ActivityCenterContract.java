/*
 * Declares the model and view for an activity center screen. Seven token-based model calls load
 * the index, banner and QR code data or claim register, invite, fill-invite-code and share red
 * packets. Each call returns an Observable of BaseResponse, and the view has a callback for each
 * loaded bean or completed claim.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ActivitysBannerBean;
import com.app.lhcs.mvp.model.bean.ActivitysCenterBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActivityCenterContract  {
    interface View extends IView{
        void getActivitysIndexSuccess(ActivitysCenterBean bean);

        void getActivitysBannerSuccess(ActivitysBannerBean bean);

        void getMyQrCodeSuccess(MyQrCodeBean bean);

        void receiveRegisterRedPacketSuccess();

        void getInviteRedPacketSuccess();

        void fillInviteCodeRedPacketSuccess();
    }

    interface Model extends IModel{
        Observable<BaseResponse<ActivitysCenterBean>> getObservableActivityIndex(String token);

        Observable<BaseResponse<ActivitysBannerBean>> getObservableActivitysBanner(String token);

        Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String token);

        /**
         * The red-packet calls return an untyped BaseResponse, which matches the argument-less
         * success callbacks on the view.
         */
        Observable<BaseResponse>  getObserableRegisterRedPacket(String token);

        Observable<BaseResponse> getObservableInviteRedPacket(String token);

        Observable<BaseResponse> getObserableFillInviteCodeRedPacket(String token);

        Observable<BaseResponse> getObservableShareRedPacket(String token);
    }
}
