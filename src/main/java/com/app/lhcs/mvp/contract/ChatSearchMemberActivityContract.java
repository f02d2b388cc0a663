/*
 * Searches users by keyword and invites a member, both with HashMap parameters. The invite
 * callback receives an int groupId, while the search callback receives the UserListBean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.UserListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChatSearchMemberActivityContract {

    interface Model extends IModel {
        Observable<BaseResponse<UserListBean>> searchUserByKey(HashMap<String, Object> params);

        Observable<BaseResponse> inviteNewMember(HashMap<String, Object> params);
    }


    interface View extends IView {
        void onInviteSuccess(int groupId);

        void onSearchSuccess(UserListBean bean);
    }
}
