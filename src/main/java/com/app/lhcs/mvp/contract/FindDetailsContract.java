/*
 * Declares the requests behind a detail page, each paired with a View callback: the detail itself,
 * hot and latest comments, ads, follow and unfollow, posting comments, thumbs up, the last lottery
 * record, reports, shares, button info and a game URL. Most Model methods take a Map and return an
 * Observable of BaseResponse. Calls with no typed payload pair with View callbacks that take no
 * response data. The two comment-posting calls return different beans, SubCommentListBean and
 * CommentListBean, and commitCommonSuccess accepts both.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface FindDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getDetailsSuccess(FindDetailsBean bean);

        void getHotCommentSuccess(FindHotCommentBean bean);

        void getLatestCommentSuccess(FindLatestCommentBean bean);

        void getAdListSuccess(CommAdvertBean bean);


        void commitCocernSuccess();

        void concernCancelSuccess();

        /**
         * This callback takes both comment bean types at once, matching the two Model comment
         * calls.
         */
        void commitCommonSuccess(int position, int count, int floor, SubCommentListBean subBean, CommentListBean bean);

        /**
         * It receives ids and a position instead of a bean, because the BaseResponse from
         * getObservableThumbUp carries no typed payload.
         */
        void thumbUpSuccess(int commentid, int type, int position);

        void success(LastLotteryRecordBean bean);

        void reportSuccess();


        void getShareSuccess(NewShareBean bean);

        void getSubmitShareSuccess();

        void getButtonInfoSucceed(ButtonBean buttonBean);

        void getGameOpenUrl(String url);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<FindDetailsBean>> getObservableDiscoveryDetails(int id, String token, String type);

        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map params);

        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map params);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map);

        Observable<BaseResponse> getObservableCommitCocern(Map map);

        Observable<BaseResponse> getObservableConcernCancel(Map map);

        Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map);

        Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map);

        Observable<BaseResponse> getObservableThumbUp(Map map);

        /**
         * Both arguments are Strings, so token and params can be swapped without a compile error.
         */
        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String token, String params);

        Observable<BaseResponse> report(Map<String, Object> body);

        Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String params);


        Observable<BaseResponse<NewShareBean>> getObserableShare(Map map);

        Observable<BaseResponse> getObserableShareSuccess(Map map);

        /**
         * This call takes no arguments, and its ButtonBean matches getButtonInfoSucceed.
         */
        Observable<BaseResponse<ButtonBean>> getButtonInfo();

        /**
         * The game URL arrives as the BaseResponse payload, matching the String parameter of
         * getGameOpenUrl.
         */
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> body);

    }
}
