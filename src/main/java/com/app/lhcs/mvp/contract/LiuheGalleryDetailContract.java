/*
 * Gallery detail page contract: the Model exposes each backend request as an RxJava Observable of
 * a BaseResponse, and the View takes the unwrapped payloads through named callbacks. Most
 * callbacks take the same bean type that some Model method wraps, so a caller can subscribe to a
 * Model stream and pass its data to the View method of the same type. Requests answered with an
 * untyped BaseResponse, such as getObserableShareSuccess, getObservableCommitCocern and
 * getObservableConcernCancel, line up with View callbacks that take no arguments.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.PictureRecommend;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface LiuheGalleryDetailContract {
    interface View extends IView {
        /**
         * success and refresh both take a LastLotteryRecordBean, so only the callback chosen
         * separates the two paths for the same record data.
         */
        void success(LastLotteryRecordBean bean);

        void refresh(LastLotteryRecordBean bean);

        /**
         * detailSuccess and getByPeriodSuccess share DetailBean, matching getObserable_detail and
         * getObserable_getByPeriod, so the callback name is what tells the two sources apart.
         */
        void detailSuccess(DetailBean bean);

        void voteSuccess(VoteBean bean);

        void voteRecordSuccess(VoteRecordBean bean);

        void listPeriodSuccess(ListPeriodBean bean);

        void listYearSuccess(ListYearBean bean);

        void getByPeriodSuccess(DetailBean bean);

        /**
         * One callback covers both comment-submit requests: its parameters hold a
         * SubCommentListBean and a CommentListBean, the payload types of getObservableCommitCommon
         * and getObservableCommitCommonForDetail, next to three int values passed with the result.
         */
        void commitCommonSuccess(int time,int position,int type, SubCommentListBean sub, CommentListBean comment);

        void concernCancelSuccess();

        void commitCocernSuccess();

        void getShareSuccess(NewShareBean shareBean);

        void getSubmitShareSuccess();

        void getLatestCommentSuccess(FindLatestCommentBean comment);

        void getHotCommentSuccess(FindHotCommentBean comment);

        /**
         * Carries only int values and no bean, while getObservableThumbUp returns an untyped
         * BaseResponse.
         */
        void thumbUpSuccess(int position, int status, int sort);

        void getGameOpenUrl(String url);

        void getAdListSuccess(CommAdvertBean data);

        void getButtonInfoSucceed(ButtonBean data);

        void getPictureRecommendSucceed(List<PictureRecommend> imageBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> params);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params);

        Observable<BaseResponse<NewShareBean>> getObserableShare(Map params);

        Observable<BaseResponse> getObserableShareSuccess(Map params);

        Observable<BaseResponse> getObservableCommitCocern(Map params);

        Observable<BaseResponse> getObservableConcernCancel(Map params);

        Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map params);

        Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map params);

        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map params);

        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map params);

        Observable<BaseResponse> getObservableCommitCollect(Map params);

        Observable<BaseResponse> getObservableCollectCancel(Map params);

        Observable<BaseResponse> getObservableThumbUp(Map params);

        /**
         * Unlike the other data requests in this Model, the latest lottery record is requested
         * with a single String argument rather than a parameter map.
         */
        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String s);

        Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> params);

        Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> params);

        Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> params);

        Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> params);

        Observable<BaseResponse<ListYearBean>> getObserable_listYear(Map<String, Object> params);

        Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> params);

        /**
         * Takes no arguments, whereas getPictureRecommend takes a code String and yields a List,
         * which is the type getPictureRecommendSucceed accepts.
         */
        Observable<BaseResponse<ButtonBean>> getButtonInfo();

        Observable<BaseResponse<List<PictureRecommend>>> getPictureRecommend(String code);
    }
}
