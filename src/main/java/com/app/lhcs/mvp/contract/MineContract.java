/*
 * Pairs three requests, for user data, a personal QR code and lottery switch buttons, with View
 * callbacks that take the same payload type each Model Observable wraps in BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;

public interface MineContract {

    interface Model extends IModel{
        Observable<BaseResponse<MineBean>> getObserableUserData(String token);
        Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String token);
        /**
         * Unlike the other two requests, this one takes no token, only an int type.
         */
        Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(@Field("type") int type);
    }

    interface View extends IView {
        void getUserDataSuccess(MineBean data);
        void getMyQrCodeSuccess(MyQrCodeBean data);
        void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> data);
    }
}
