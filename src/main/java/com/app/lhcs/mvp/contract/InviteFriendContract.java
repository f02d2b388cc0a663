/*
 * Pairs two sharing requests with View callbacks. indexShareDataInfo wraps a NewShareBean that
 * getShareSuccess receives. getObserableShareSuccess returns a raw BaseResponse, and its callback
 * getSubmitShareSuccess takes no argument.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface InviteFriendContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getShareSuccess(NewShareBean shareBean);

        void getSubmitShareSuccess();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        /**
         * Has the same raw-Map-in, NewShareBean-out shape as getObserableShare in other contracts,
         * under a different name.
         */
        Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map params);
        /**
         * 新版分享成功上报
         *
         * @param params
         * @return
         */
        Observable<BaseResponse> getObserableShareSuccess(Map params);

    }
}
