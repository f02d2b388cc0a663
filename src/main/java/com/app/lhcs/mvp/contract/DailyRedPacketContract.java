/*
 * Declares loading a red packet main page and claiming a packet, both keyed by a token; the
 * claim's payload is a Double amount that is passed to getReceiveDailyRedPacketSueeccd.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.activity.DailyRedPacketBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface DailyRedPacketContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
       void getDailyRedPacketMainPageSueeccd(DailyRedPacketBean  dailyRedPacketBean);
       void getReceiveDailyRedPacketSueeccd(Double amount);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<DailyRedPacketBean>> dailyRedPacketMainPage(@Field("token") String token);

        /**
         * Double is boxed, so this payload can be null where a primitive double could not.
         */
        Observable<BaseResponse<Double>> receiveDailyRedPacket(@Field("token") String token);

    }
}
