/*
 * Contract for an invite-history screen. The Model returns invite data as a MyInviteBean wrapped
 * in BaseResponse. The View receives the unwrapped MyInviteBean through one callback per request.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyInviteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SpreadHistoryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getInviteStatusSuccess(MyInviteBean myInviteBean);

        void getInviteDataSuccess(MyInviteBean myInviteBean,boolean loadMore);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes the endpoint url as an argument along with an integer status, whereas
         * getInviteData takes only a raw parameter Map.
         */
        Observable<BaseResponse<MyInviteBean>> getInviteStatus(String url,int status);
        Observable<BaseResponse<MyInviteBean>> getInviteData(Map params);

    }
}
