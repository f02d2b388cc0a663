/*
 * Declares Model requests and matching View callbacks for share info and share reporting, the last
 * lottery record, a chat message overview and chat list, GgBean, ad list, index banner, image and
 * colour, speech state, lottery switch buttons and a web version URL. Each request returns an
 * RxJava Observable of BaseResponse. Its callback receives the wrapped bean, except the share
 * report, whose callback takes nothing. Several requests take a roomId String, and the banner and
 * colour requests take a platform String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.model.bean.ChatRoomListBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.GgBean;
import com.app.lhcs.mvp.model.bean.HomeColorBean;
import com.app.lhcs.mvp.model.bean.HomeImageBean;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.UserSppechStateBean;
import com.app.lhcs.mvp.model.bean.WebVersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getSubmitShareSuccess();

        void getShareSuccess(NewShareBean shareBean);

        /**
         * Receives the LastLotteryRecordBean wrapped by getObserable_lastLotteryRecord. refresh
         * below takes the same type.
         */
        void success(LastLotteryRecordBean lastLotteryRecordBean);


        void refresh(LastLotteryRecordBean lastLotteryRecordBean);

        /**
         * Receives the ChatMessagesOverviewBean wrapped by getMessageOverview, even though the two
         * names differ.
         */
        void reqDataSuccess(ChatMessagesOverviewBean bean);

        void getGgSuccess(GgBean bean);

        /**
         * Takes an openType int beside the CommAdvertBean. getObserable_adlist returns only the
         * bean, so openType comes from the caller rather than from that response's type.
         */
        void getAdListSuccess(CommAdvertBean bean,int openType);

        void getIndexBannerSuccess(IndexBanner bean);

        void getHomeImageSuccess(HomeImageBean bean);

        void getHomeColorSuccess(HomeColorBean bean);

        void getChatListSuccess(ChatRoomListBean bean);

        /**
         * Receives the UserSppechStateBean from getObservableUserSpeechState, even though the two
         * names differ.
         */
        void getChatRoomStatusSuccess(UserSppechStateBean userSppechStateBean);

        /**
         * Receives the unwrapped List of DialogLotteryButtonListBean from getLotterySwitchButton.
         */
        void getLotterySwitchButtonSuccess(List<DialogLotteryButtonListBean> beans);

        void getWebVersionUrlSuccess(WebVersionBean bean);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {


        Observable<BaseResponse<NewShareBean>> getObserableShare(Map params);

        /**
         * 新版分享成功上报
         *
         * @param params
         * @return
         */
        Observable<BaseResponse> getObserableShareSuccess(Map params);

        /**
         * The single String parameter is named lotteryId here, while the same-named request in
         * GuessDetailContract calls it period.
         */
        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryId);


        Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String roomId);

        Observable<BaseResponse<GgBean>> getObserableGg(String roomId);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params);

        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String platForm);

        /**
         * Takes a raw Map, unlike the banner and colour requests, which take a platform String.
         */
        Observable<BaseResponse<HomeImageBean>> getObserableIndexImage(Map params);

        Observable<BaseResponse<HomeColorBean>> getObserableIndexColor(String platForm);

        Observable<BaseResponse<ChatRoomListBean>> getObservableChatList(String roomId);

        Observable<BaseResponse<UserSppechStateBean>> getObservableUserSpeechState(String roomId);

        /**
         * Takes a single int, annotated with the form field name "type", and wraps a List rather
         * than a single bean.
         */
        Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(@Field("type") int type);


        /**
         * Takes no parameters and wraps WebVersionBean, which getWebVersionUrlSuccess receives.
         */
        Observable<BaseResponse<WebVersionBean>> getObservableWebVersionUrl();


    }
}
