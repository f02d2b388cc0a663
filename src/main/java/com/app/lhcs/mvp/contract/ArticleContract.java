/*
 * Contract for an article list screen that also shows a second banner, a notice list and the last
 * lottery record. The model builds each request from a params map or a token and returns
 * Observables of BaseResponse. The view receives each payload through its own callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NoticeListsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ArticleContract {

    interface View extends IView {
        void getDataSuccess(ArticleSearchBean bean);

        void getDataSuccess(ArticleSearchBean bean, boolean isLoadMore);

        void getBannerTwo(BannerTwo bean);

        void NoticeList(NoticeListsBean bean);

        /**
         * success and refresh both take a LastLotteryRecordBean, so the presenter decides which of
         * the two to call.
         */
        void success(LastLotteryRecordBean bean);
        void refresh(LastLotteryRecordBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map params);

        Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map params);

        Observable<BaseResponse<NoticeListsBean>> getObservableNoticeList(String token);

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String token);

        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map params);
    }
}
