/*
 * Loads group members as a ChatRoomDetailBean, deletes members and exits a group. Unlike most
 * contracts here, the View has an explicit onRequestFailure that carries a message and an int
 * code.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChatGroupMemberOperateContract {

    interface Model extends IModel {
        Observable<BaseResponse<ChatRoomDetailBean>> getGroupMemberInfo(String token, int groupId);

        /**
         * Takes a concrete HashMap, so callers cannot pass any other Map type.
         */
        Observable<BaseResponse> deleteGroupMember(HashMap<String, Object> params);


        Observable<BaseResponse> exitOrDismissGroup(String token, int groupId);

    }


    interface View extends IView {
        void onRequestSuccess(ChatRoomDetailBean chatRoomDetailBean);

        void onDeleteSuccess();

        void onRequestFailure(String msg, int code);

        void onExitSuccess();
    }
}
