/*
 * Fetches a ChatMessagesOverviewBean for a token and passes it to the View through reqDataSuccess.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChattingPageContract {

    interface Model extends IModel {

        Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token);
    }


    interface View extends IView {
        void reqDataSuccess(ChatMessagesOverviewBean chatBean);
    }
}
