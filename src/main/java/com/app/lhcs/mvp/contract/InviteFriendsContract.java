/*
 * Declares Model requests for share info and an invite red packet, both keyed by a userId String,
 * and for invite data and a QR code, both keyed by a sign String, plus a share report. View
 * callbacks receive the unwrapped ShareBean, InviteFriendsBean and MyQrCodeBean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.InviteFriendsBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.app.lhcs.mvp.model.bean.ShareBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface InviteFriendsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes a platform int beside the ShareBean. getObserableShare takes only a userId, so
         * platform comes from the caller, not from the response.
         */
        void getShareSuccess(int platform, ShareBean shareBean);

        /**
         * Takes no argument, matching the raw BaseResponse of getObservableInviteRedPacket.
         */
        void getInviteRedPacketSuccess();

        void getDataSuccess(InviteFriendsBean inviteFriendsBean);

        void getMyQrCodeSuccess(MyQrCodeBean myQrCodeBean);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ShareBean>> getObserableShare(String userId);

        Observable<BaseResponse> getObservableInviteRedPacket(String userId);

        Observable<BaseResponse<InviteFriendsBean>> getObservableData(String sign);

        Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String sign);

        /**
         * 新版分享成功上报
         *
         * @param params
         * @return
         */
        Observable<BaseResponse> getObserableShareSuccess(Map params);
    }
}
