/*
 * Serves the main chat screen: website and recommendation data, notices, message pages, text and
 * image sends, read confirmation, red envelope grabs, group invites, bet submission and the last
 * lottery record. Model methods return RxJava Observables of BaseResponse. Text and image sends
 * both yield ChatMessageListBean.ListBean, the item type held in a fetched message page, so a sent
 * message has the same shape as a loaded one.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatNoticeBean;
import com.app.lhcs.mvp.model.bean.ChatReCommendBean;
import com.app.lhcs.mvp.model.bean.ChatWebsiteBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewChatWebsiteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;

public interface ChatContract {

    interface Model extends IModel {
        Observable<BaseResponse<ChatWebsiteBean>> getObservableChatWebsite(String token);

        Observable<BaseResponse<NewChatWebsiteBean>> getChatRecommendList(String type);

        Observable<BaseResponse<ChatReCommendBean>> getChatRecommendDetail(@FieldMap Map<String, Object> param);

        Observable<BaseResponse<ChatNoticeBean>> getObservableChatNoticeList(String token);

        Observable<BaseResponse<ChatMessageListBean>> getObservableChatMessageList(Map map);

        Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(Map map);

        Observable<BaseResponse<ChatMessageListBean.ListBean>> getObservableChatImage(List<MultipartBody.Part> map);

        /**
         * Takes explicit scalars instead of a map, unlike most calls here.
         */
        Observable<BaseResponse> confirmHasRead(String type, int maxId, int direction);

        Observable<BaseResponse> getObservableGrabRedEnvelope(Map map);

        /**
         * Overloaded with the next method, which adds userId. Java picks the overload by argument
         * count, so a token followed by two ints reaches this form and a token followed by three
         * ints reaches the other.
         */
        Observable<BaseResponse> processInvite(String accessToken, int groupId, int status);

        Observable<BaseResponse> processInvite(String token, int groupId, int userId, int status);

        Observable<BaseResponse> getSubmitLotteryUserBet(@FieldMap Map<String, Object> param);

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map);
    }


    interface View extends IView {
        void getWebsiteDataSuccess(ChatWebsiteBean chatWebsiteBean);
        void getChatRecommendListSuccess(NewChatWebsiteBean newChatWebsiteBean);
        void getChatRecommendDetailSuccess(ChatReCommendBean chatReCommendBean);
        void getChatNoticeSuccess(ChatNoticeBean chatNoticeBean);
        /**
         * Both success and refresh take the LastLotteryRecordBean that
         * getObserable_lastLotteryRecord yields.
         */
        void success(LastLotteryRecordBean chatMessageListBean);
        void refresh(LastLotteryRecordBean chatMessageListBean);
        void getMessageSuccess(ChatMessageListBean chatMessageListBean);
        void sendTextSuccess(ChatMessageListBean.ListBean messageBean);
        void sendChatImageSuccess(ChatMessageListBean.ListBean messageBean);
        void onReadSuccess();//已读回调

        /**
         * The grab result reaches the View as a success flag plus an int, not as a bean.
         */
        void getgrabRedEnvelopeResult(boolean success, int responseBean);
        void onProcessInviteSuccess(boolean isSuccess, int status);

        void getSubmitLotteryUserBetSuccess();
    }
}
