/*
 * Requests the chat room group list for a token and delivers the resulting ChatGroupBean to the
 * View on success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ChatGroupBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChatGroupListContract {

    interface Model extends IModel {

        Observable<BaseResponse<ChatGroupBean>> requestChatRoomGroupList(String token);
    }


    interface View extends IView {
        void requestSuccess(ChatGroupBean chatGroupBean);
    }
}
