/*
 * Sends every request of the article detail screen and hands each answer to the view: the article,
 * its hot and latest comments, likes, following and unfollowing the author, reports, share data
 * and its completion, the draw card, the link adverts, the bet button and the bet page url. The
 * main requests use RxUtils.applySchedulers. Every request that uses applyNoLoadingSchedulers also
 * overrides onError with an empty body, so its stream errors never reach the injected
 * RxErrorHandler and the view is not told. Maps passed in go to the model unchanged; getAdList and
 * lastLotteryRecord build their arguments here from the stored token.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ArticleDetailsContract;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Article detail: the article, its hot and latest comments, likes, following the author, report,
 * share, the draw card, the link adverts and the bet button.
 */
@ActivityScope
public class ArticleDetailsPresenter extends BasePresenter<ArticleDetailsContract.Model, ArticleDetailsContract.View> {
    /** Advert type of the link grid under a detail page (app/advert/listAdvertByType). */
    public static final int ADVERT_TYPE_DETAIL_LINKS = 20;

    /**
     * Public because the hand-written DaggerArticleDetailsComponent (another package, no generated
     * _MembersInjector) sets them after construction.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ArticleDetailsPresenter(ArticleDetailsContract.Model model, ArticleDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the injected references are dropped; the presenter keeps no other
        // state.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** The article (token, articleId, reload: "0" the first time, which counts a read). */
    public void getDetailsDta(Map map) {
        mModel.getObservableDetailsDtail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleDetailsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleDetailsBean> baseResponse) {
                        // A success whose data is null also takes the else branch, so the view is
                        // shown subMsg instead of the article.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getDetailsSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The hot comments; the answer's maxId fixes the comment list for the following pages. */
    public void getFindHotComment(Map map) {
        mModel.getObservableHotComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindHotCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindHotCommentBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getHotCommentSuccess(baseResponse.getData());
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** One page of the latest comments. */
    public void getFindLatestComment(Map map) {
        mModel.getObservableLatestComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindLatestCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindLatestCommentBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            // Each answer is one page and goes to the view alone; nothing here
                            // appends pages or remembers which page was asked for.
                            mRootView.getLatestCommentSuccess(baseResponse.getData());
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Likes the article (positions -1) or a comment / reply (type 6); type and positions tell the
     * view which list and row it was.
     */
    public void thumbUp(int type, int position, int childPosition, Map map) {
        mModel.getObservableThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The three values the caller passed come back unchanged, so
                            // thumbUp(6, 2, 0, map) ends in thumbUpSuccess(6, 2, 0).
                            mRootView.thumbUpSuccess(type, position, childPosition);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Follows the author (token, concernedUserId). */
    public void commitCocern(Map map) {
        mModel.getObservableCommitCocern(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.commitCocernSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Unfollows the author with the caller's map. It mirrors commitCocern and has its own
     * callback, and nothing here tracks whether the author is followed, so the view must choose
     * which of the two to call.
     */
    public void concernCancel(Map map) {
        mModel.getObservableConcernCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.concernCancelSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Reports the article (token, type, relatedId). */
    public void report(Map map) {
        mModel.report(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view is told only that the report was accepted; no data comes
                            // with it, and a refused report shows its subMsg.
                            mRootView.reportSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The draw card: the latest draw of the article's lottery. recordId is the draw the article
     * was written for; the card shows the latest one of that lottery.
     */
    public void lastLotteryRecord(String recordId, int lotteryType) {
        // lotteryType is sent as its decimal string, so 3 becomes "3", along with the token read
        // from SPUtils at call time.
        mModel.getObserable_lastLotteryRecord(SPUtils.getInstance().getString("token"), String.valueOf(lotteryType))
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
                    // The empty body replaces ErrorHandleSubscriber's default onError, which would
                    // pass the error to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        // The card keeps its placeholder; no message for a side request.
                    }

                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> baseResponse) {
                        // A refused answer, or one without data, is dropped silently as well.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.success(baseResponse.getData());
                        }
                    }
                });
    }

    /** The link grid advert of detail pages. */
    public void getAdList() {
        // The advert params are built here: the stored token, and type ADVERT_TYPE_DETAIL_LINKS
        // put as the Integer 20, not as a string.
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", ADVERT_TYPE_DETAIL_LINKS);
        mModel.getObserable_adlist(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The data is passed even when it is null; a refused answer is dropped
                            // without a message.
                            mRootView.getAdListSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    /** The bet button under the article (its name, url and rate); none hides it. */
    public void getButtonInfo() {
        mModel.getButtonInfo()
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<ButtonBean> baseResponse) {
                        // Every answer calls the view: the data on success and null on refusal, so
                        // isSuccess false gives getButtonInfoSucceed(null). A stream error is
                        // swallowed by the empty onError and never calls the view, so the button
                        // keeps its earlier state.
                        mRootView.getButtonInfoSucceed(baseResponse.isSuccess() ? baseResponse.getData() : null);
                    }
                });
    }

    /** The lottery bet page url (token, gameCode, lotteryId). */
    public void requestGameOpenUrl(Map<String, Object> map) {
        // The map goes to the model unchanged. This call uses applySchedulers with the default
        // onError, unlike the side requests, so its stream errors reach mErrorHandler.
        mModel.gameOpenUrl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Only a success with non-null data hands over the url; a success with
                        // null data shows subMsg, just as a refusal does.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getGameOpenUrl(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The share data of the article (jpushId, type, relatedId, token). */
    public void getShare(Map map) {
        mModel.getObserableShare(map)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<NewShareBean> baseResponse) {
                        // The share data reaches the view only on a success with non-null data; in
                        // any other case nothing is shown.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getShareSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    /** Reports a finished share (token, shareRecordId, shareType, channelType). */
    public void getShareSuccess(Map map) {
        // Errors and refusals are both dropped here; the view hears only getSubmitShareSuccess,
        // and only after the server accepts the report.
        mModel.getObserableShareSuccess(map)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getSubmitShareSuccess();
                        }
                    }
                });
    }
}
