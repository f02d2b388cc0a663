/*
 * Contract whose model fetches a Double for a token and whose view receives that value as
 * runningWater in one callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RedPacketContract {
    interface View extends IView {
        void receiveDailyRedPacketSuccess(Double runningWater);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Double>> getObserableDailyRedPacket(String token);
    }
}
