/*
 * Pairs an invite-friend screen's model and view. The model issues token-keyed requests for invite
 * info, red-packet receipt and share data, each returned as an Observable of BaseResponse, and the
 * view gets one success callback per request.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ShareBean;
import com.app.lhcs.mvp.model.bean.activity.InviteFrienedListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AcInviteFriendContract  {
    interface View extends IView{
        void getActivityMyInviteInfo(InviteFrienedListBean mInviteFrienedListBean);
        void getReceiveInviteRedPacketSueecced();
        void getShareSuccess(ShareBean bean);

    }

    interface Model extends IModel{
        Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(@Field("token") String token);
        /**
         * Returns a BaseResponse with no payload type, so the view's matching callback takes no
         * arguments.
         */
        Observable<BaseResponse> receiveInviteRedPacket(@Field("token") String token);
        Observable<BaseResponse<ShareBean>> getObserableShare(String token);
    }
}
