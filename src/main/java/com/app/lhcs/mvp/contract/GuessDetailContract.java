/*
 * Declares the View callbacks and Model requests for voting, period and year lists, per-period
 * detail, the last lottery record, vote records, ad lists, guess detail, comments, hot and latest
 * comment queries, thumbs-up, concern and collect calls, a game open URL, custom button info and
 * sharing. Each Model method returns an RxJava Observable of BaseResponse, and most take a
 * parameter Map. Where a View callback pairs with a request, its argument is the bean type that
 * request wraps. The concern, thumbs-up, collect and share-report requests return a raw
 * BaseResponse with no payload type. Their callbacks take no bean, only nothing or plain ints.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * Describe:竞猜详情contract
 */
public interface GuessDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 投票成功
         *
         * @param bean
         */
        void voteSuccess(VoteBean bean);

        /**
         * 获取历史列表信息成功
         *
         * @param bean
         */
        void listPeriodSuccess(ListPeriodBean bean);

        /**
         * 获取版块年份列表
         *
         * @param bean
         */
        void listYearSuccess(ListYearBean bean);

        /**
         * 按期获取资讯成功
         *
         * @param bean
         */
        void getByPeriodSuccess(DetailBean bean);


        /**
         * Takes the same DetailBean type as getByPeriodSuccess, because getObserable_detail and
         * getObserable_getByPeriod both wrap DetailBean.
         */
        void detailSuccess(DetailBean detailbean);


        /**
         * Receives the LastLotteryRecordBean wrapped by getObserable_lastLotteryRecord. It has the
         * same parameter type as refresh below, so the interface does not decide which of the two
         * is called.
         */
        void success(LastLotteryRecordBean lastLotteryRecordBean);


        /**
         * Takes the same LastLotteryRecordBean type as success. Which one runs is up to the
         * caller, not this interface.
         */
        void refresh(LastLotteryRecordBean lastLotteryRecordBean);

        /**
         * Pairs with getObserable_voteRecord, whose BaseResponse wraps this VoteRecordBean type.
         */
        void voteRecordSuccess(VoteRecordBean voteRecordBean);


        /**
         * Pairs with getObserable_adlist, which takes a String-to-Object parameter Map and wraps
         * CommAdvertBean.
         */
        void getAdListSuccess(CommAdvertBean bean);

        /**
         * 猜码详情成功
         *
         * @param bean
         */
        void guessDetailSuccess(GuessDetailBean bean);

        /***
         * 评论回调
         * @param page
         * @param pageSize
         * @param count
         * @param subTalk
         * @param talk
         */
        void commitCommonSuccess(int page, int pageSize, int count, SubCommentListBean subTalk, CommentListBean talk);

        /**
         * Takes no argument, matching getObservableCommitCocern, whose BaseResponse is raw and
         * carries no typed payload.
         */
        void commitCocernSuccess();

        /**
         * Receives the FindHotCommentBean wrapped by getObservableHotComment.
         */
        void getHotCommentSuccess(FindHotCommentBean bean);

        /**
         * Receives the FindLatestCommentBean wrapped by getObservableLatestComment.
         */
        void getLatestCommentSuccess(FindLatestCommentBean bean);

        /**
         * Receives three ints rather than a bean, because getObservableThumbUp returns a raw
         * BaseResponse with no payload type.
         */
        void thumbUpSuccess(int position, int thumbUpType, int count);

        /**
         * Takes no argument, matching the raw BaseResponse of getObservableConcernCancel.
         */
        void concernCancelSuccess();

        /**
         * Receives the String payload of gameOpenUrl's BaseResponse.
         */
        void getGameOpenUrl(String url);

        /**
         * Pairs with getButtonInfo, which takes no parameters and wraps ButtonBean.
         */
        void getButtonInfoSucceed(ButtonBean buttonBean);

        /**
         * Pairs with getObserableShare, which wraps NewShareBean.
         */
        void getShareSuccess(NewShareBean shareBean);

        /**
         * Takes no argument, matching the raw BaseResponse of getObserableShareSuccess.
         */
        void getSubmitShareSuccess();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        /**
         * 投票
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> params);

        /**
         * 获取历史列表信息
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> params);

        /**
         * 获取版块年份列表
         *
         * @return
         */
        Observable<BaseResponse<ListYearBean>> getObserable_listYear();

        /**
         * 按期获取资讯
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> params);

        /**
         * Wraps the same DetailBean as getObserable_getByPeriod and takes the same
         * String-to-Object Map. The difference between the two lies only in what each
         * implementation requests.
         */
        Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> params);

        /**
         * Unlike most requests here, it takes a single String period instead of a parameter Map.
         */
        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String period);


        /**
         * Takes a String-to-Object Map and wraps VoteRecordBean, which voteRecordSuccess receives.
         */
        Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> params);


        /**
         * Same signature as the ad-list request in HomeContract and InfoStatisticsContract: a
         * String-to-Object Map in, CommAdvertBean out.
         */
        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params);

        /**
         * 猜码详情
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<GuessDetailBean>> getObserable_getGuessDetail(Map params);

        /**
         * 评论对某个期号的
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map params);

        /**
         * 评论对评论，评论对帖子的
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map params);

        /**
         * Both the Map and the BaseResponse are raw here. Neither the parameters nor the result
         * carry a type, so keys, values and payload get no compile-time check.
         */
        Observable<BaseResponse> getObservableCommitCocern(Map params);

        /*/
        查询某个期号下的热门评论
         */
        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map params);


        /*/
        查询某个期号下的最新评论
         */
        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map params);

        /**
         * 点赞评论
         *
         * @param params
         * @return
         */
        Observable<BaseResponse> getObservableThumbUp(Map params);


        /**
         * Named as the counterpart of getObservableCommitCocern. Both take a raw Map and return a
         * raw BaseResponse.
         */
        Observable<BaseResponse> getObservableConcernCancel(Map params);

        /**
         * Takes a raw Map and returns a raw BaseResponse, like its counterpart
         * getObservableCollectCancel below.
         */
        Observable<BaseResponse> getObservableCommitCollect(Map params);

        Observable<BaseResponse> getObservableCollectCancel(Map params);


        /**
         * 获取游戏打开地址
         *
         * @param type
         * @return
         */
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> type);

        /**
         * 自定义按钮信息
         */
        Observable<BaseResponse<ButtonBean>> getButtonInfo();

        /**
         * 获取分享信息
         *
         * @param params
         * @return
         */
        Observable<BaseResponse<NewShareBean>> getObserableShare(Map params);

        /**
         * 新版分享成功上报
         *
         * @param params
         * @return
         */
        Observable<BaseResponse> getObserableShareSuccess(Map params);
    }
}
