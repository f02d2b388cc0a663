/*
 * Loads a group's ChatRoomDetailBean by token and groupId, and exits or dismisses that group. One
 * call covers both actions, and its result reaches the View as a single boolean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChatGroupDetailContract {

    interface Model extends IModel {

        Observable<BaseResponse<ChatRoomDetailBean>> getGroupDetailInfo(String token,int groupId);

        Observable<BaseResponse> exitOrDismissGroup(String token, int groupId);
    }


    interface View extends IView {

        void onExitOrDismissSuccess(boolean isSuccess);

        void onRequestGroupInfoSuccess(ChatRoomDetailBean bean);
    }
}
