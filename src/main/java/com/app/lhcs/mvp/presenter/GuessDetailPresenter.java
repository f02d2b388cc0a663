package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.GuessDetailContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.ui.activity.GuessDetailActivity;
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
 * Guess detail (幽默猜测): the guess of a period with its pictures and text, stepping through
 * periods and years, the zodiac vote, comments, like, collect, share, the link adverts and the bet
 * button.
 */
@ActivityScope
public class GuessDetailPresenter extends BasePresenter<GuessDetailContract.Model, GuessDetailContract.View> {
    /** Advert type of the link grid under a detail page, as ArticleDetailsPresenter asks for it. */
    public static final int ADVERT_TYPE_DETAIL_LINKS = 20;

    /**
     * Public because the hand-written DaggerGuessDetailComponent (another package, no
     * generated _Factory) sets them after construction.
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
    public GuessDetailPresenter(GuessDetailContract.Model model, GuessDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    private static Map<String, Object> withToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        return params;
    }

    /**
     * The guess guessId ("" for the newest one); reload "0" the first time (counts a view), "1"
     * after a change.
     */
    public void guessDetail(String guessId, String reload) {
        Map<String, Object> params = withToken();
        params.put("guessId", guessId == null ? "" : guessId);
        params.put("reload", reload);
        if (mRootView instanceof GuessDetailActivity) {
            // The item type the screen sends with its likes, collects and comments, so the answer's
            // marks and counters are those of the same type.
            params.put("type", ((GuessDetailActivity) mRootView).type);
        }
        mModel.getObserable_getGuessDetail(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuessDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GuessDetailBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.guessDetailSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Opens the guess of another period. The periods of a guess are guesses themselves (each
     * period list entry carries its guessId), so the answer is a whole guess and goes to
     * guessDetailSuccess, which redraws the screen, as the first load does.
     */
    public void getByPeriod(String guessId) {
        guessDetail(guessId, "0");
    }

    /** The guesses of year (the screen then opens the first or the last). */
    public void listPeriod(String year) {
        Map<String, Object> params = withToken();
        params.put("year", year);
        mModel.getObserable_listPeriod(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPeriodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPeriodBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.listPeriodSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Votes animalId in the vote voteId of the guess (one vote per user). */
    public void vote(String voteId, String animalId) {
        Map<String, Object> params = withToken();
        params.put("voteId", voteId);
        params.put("animalId", animalId);
        mModel.getObserable_vote(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VoteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VoteBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.voteSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The hot comments of the guess; the answer's maxId fixes the list for later pages. */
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

    /** One page of the latest comments of the guess. */
    public void getFindLatestComment(Map map) {
        mModel.getObservableLatestComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindLatestCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindLatestCommentBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getLatestCommentSuccess(baseResponse.getData());
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Likes the guess (positions -1) or a comment / reply (type 6); type (0 hot, 1 latest list) and
     * the positions go back to the view unchanged.
     */
    public void thumbUp(int type, int position, int childPosition, Map map) {
        mModel.getObservableThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.thumbUpSuccess(type, position, childPosition);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Collects the guess (token, relatedId, type). */
    public void commitCollect(Map map) {
        mModel.getObservableCommitCollect(map)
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

    /** Removes the guess from the collection (token, relatedId, type). */
    public void concernCollect(Map map) {
        mModel.getObservableCollectCancel(map)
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

    /** The link grid advert of detail pages. */
    public void getAdList() {
        Map<String, Object> params = withToken();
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
                            mRootView.getAdListSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    /** The bet button under the guess (its name, url and rate); none hides it. */
    public void getButtonInfo() {
        mModel.getButtonInfo()
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<ButtonBean> baseResponse) {
                        mRootView.getButtonInfoSucceed(baseResponse.isSuccess() ? baseResponse.getData() : null);
                    }
                });
    }

    /** The lottery bet page url (token, gameCode, lotteryId). */
    public void requestGameOpenUrl(Map<String, Object> map) {
        mModel.gameOpenUrl(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getGameOpenUrl(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The share data of the guess (jpushId, type, relatedId, token). */
    public void getShare(Map map) {
        mModel.getObserableShare(map)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<NewShareBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getShareSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    /** Reports a finished share (token, shareRecordId, shareType, channelType). */
    public void getShareSuccess(Map map) {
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
