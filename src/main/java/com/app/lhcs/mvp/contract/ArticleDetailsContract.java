/*
 * Contract for an article detail screen. The model loads the article, hot and latest comments,
 * button info, ads, the last lottery record, a lottery detail and a game URL. It also posts likes,
 * follows, unfollows, comments, shares and reports. Requests take a params map, a token or an id
 * and return Observables of BaseResponse, and the view has a callback for each outcome.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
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

public interface ArticleDetailsContract {

    interface View extends IView {
        void getDetailsSuccess(ArticleDetailsBean bean);

        void getHotCommentSuccess(FindHotCommentBean bean);

        void getLatestCommentSuccess(FindLatestCommentBean bean);

        /**
         * The success callback carries only indexes, because the like request returns an untyped
         * BaseResponse.
         */
        void thumbUpSuccess(int type,int position,int childposition);

        void concernCancelSuccess();

        void commitCocernSuccess();

        /**
         * Receives both a SubCommentListBean and a CommentListBean, matching the two
         * comment-posting calls on the model that return those types.
         */
        void commitCommonSuccess(int type, int image_id_position, int position, SubCommentListBean bean, CommentListBean commentListBean);


        void getButtonInfoSucceed(ButtonBean bean);

        void success(LastLotteryRecordBean bean);

        void getShareSuccess(NewShareBean bean);

        void getSubmitShareSuccess();

        void getAdListSuccess(CommAdvertBean mCommAdvertBean);

        void getGameOpenUrl(String url);

        void reportSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getObservableThumbUp(Map params);

        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map params);

        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map params);

        Observable<BaseResponse> getObservableConcernCancel(Map params);

        Observable<BaseResponse> getObservableCommitCocern(Map params);

        Observable<BaseResponse<ButtonBean>> getButtonInfo();

        /**
         * Returns a SubCommentListBean, while getObservableCommitCommonForDetail returns a
         * CommentListBean from the same kind of params map.
         */
        Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map params);

        Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map params);



        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String token, String id);

        Observable<BaseResponse<NewShareBean>> getObserableShare(Map params);

        Observable<BaseResponse> getObserableShareSuccess(Map params);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params);

        /**
         * The ArticleDetailsBean returned here matches the type the view accepts in
         * getDetailsSuccess.
         */
        Observable<BaseResponse<ArticleDetailsBean>> getObservableDetailsDtail(Map params);

        /**
         * Takes only an id with no token, unlike getObserable_lastLotteryRecord.
         */
        Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String id);

        /**
         * Returns the URL as a plain String payload, matching the type that getGameOpenUrl on the
         * view accepts.
         */
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> params);

        Observable<BaseResponse> report(Map params);

    }
}
