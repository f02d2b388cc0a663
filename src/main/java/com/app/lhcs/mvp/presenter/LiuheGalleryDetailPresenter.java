/*
 * Backs a picture detail screen with one request method per user action. Each method builds or
 * receives a parameter map, calls the matching model observable and routes the BaseResponse to a
 * view callback. Requests for the shown picture, its periods, the vote, comments, likes,
 * collecting and the bet page use RxUtils.applySchedulers and show subMsg when refused. The side
 * requests (recommendations, link advert, bet button, share data and share report) use
 * applyNoLoadingSchedulers and override onError with an empty body; none of them ever calls
 * showMessage. Maps built here start from withToken, while the comment, like, collect, share and
 * bet-page methods take maps the caller already built.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LiuheGalleryDetailContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.PictureRecommend;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Gallery picture detail: the picture of a period, stepping through periods and years, the zodiac
 * vote, comments, like, collect, share, the link adverts, the recommended pictures and the bet
 * button.
 */
@ActivityScope
public class LiuheGalleryDetailPresenter extends BasePresenter<LiuheGalleryDetailContract.Model, LiuheGalleryDetailContract.View> {
    /** Advert type of the link grid under a detail page, as ArticleDetailsPresenter asks for it. */
    public static final int ADVERT_TYPE_DETAIL_LINKS = 20;

    /**
     * Public because the hand-written DaggerLiuheGalleryDetailComponent (another package, no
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
    public LiuheGalleryDetailPresenter(LiuheGalleryDetailContract.Model model, LiuheGalleryDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown. Every request method below hands mErrorHandler
        // to its subscriber, so none should be called once the presenter is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds a fresh HashMap for each request, with the token read from SPUtils at call time. A
     * token stored between two requests is therefore picked up by the next one, and each caller
     * adds its own keys to its own map.
     */
    private static Map<String, Object> withToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        return params;
    }

    /** The picture pictureId; reload "0" the first time (counts a view), "1" after a change. */
    public void detail(String pictureId, String reload) {
        Map<String, Object> params = withToken();
        // A null pictureId is sent as an empty string rather than as a null value under the key.
        params.put("pictureId", pictureId == null ? "" : pictureId);
        params.put("reload", reload);
        mModel.getObserable_detail(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailBean> baseResponse) {
                        // Both a refused answer and a success with null data show subMsg, so
                        // detailSuccess never receives null.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.detailSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The picture of the series pictureTypeId for year and period. */
    public void getByPeriod(String pictureTypeId, String year, String period) {
        Map<String, Object> params = withToken();
        // Unlike pictureId in detail, these arguments go in unchecked, so a null argument becomes
        // a null map value.
        params.put("pictureTypeId", pictureTypeId);
        params.put("year", year);
        params.put("period", period);
        mModel.getObserable_getByPeriod(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getByPeriodSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The periods of the series in year (the screen then opens the first or the last). */
    public void listPeriod(String pictureTypeId, String year) {
        Map<String, Object> params = withToken();
        params.put("pictureTypeId", pictureTypeId);
        params.put("year", year);
        mModel.getObserable_listPeriod(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPeriodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPeriodBean> baseResponse) {
                        // The rule is the same as in detail: listPeriodSuccess only ever sees
                        // non-null data, and any other answer shows subMsg.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.listPeriodSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Votes animalId in the vote voteId (one vote per user). */
    public void vote(String voteId, String animalId) {
        Map<String, Object> params = withToken();
        params.put("voteId", voteId);
        params.put("animalId", animalId);
        mModel.getObserable_vote(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VoteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VoteBean> baseResponse) {
                        // Only the flag is checked here, so unlike detail and listPeriod,
                        // voteSuccess can receive null data.
                        if (baseResponse.isSuccess()) {
                            mRootView.voteSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The newest pictures of other series, shown as recommendations. */
    public void getPictureRecommend(String pictureId) {
        // Null becomes an empty id. The id goes straight to the model, with no token map built
        // here.
        mModel.getPictureRecommend(pictureId == null ? "" : pictureId)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PictureRecommend>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A side list: without it the recommendations stay empty.
                    }

                    // A refused or empty answer is dropped without a message, which matches the
                    // empty onError above, so the view only ever hears about a usable list.
                    @Override
                    public void onNext(BaseResponse<List<PictureRecommend>> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getPictureRecommendSucceed(baseResponse.getData());
                        }
                    }
                });
    }

    /** The hot comments of the picture; the answer's maxId fixes the list for later pages. */
    public void getFindHotComment(Map map) {
        mModel.getObservableHotComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindHotCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindHotCommentBean> baseResponse) {
                        // The else-if splits the failures. A refused answer shows subMsg, while a
                        // success with null data calls nothing, so the view keeps what it already
                        // shows.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getHotCommentSuccess(baseResponse.getData());
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** One page of the latest comments of the picture. */
    public void getFindLatestComment(Map map) {
        mModel.getObservableLatestComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindLatestCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindLatestCommentBean> baseResponse) {
                        // The failures split the same way as for hot comments: only a refused
                        // answer produces a message.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getLatestCommentSuccess(baseResponse.getData());
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Likes the picture (positions -1) or a comment / reply (type 6); the positions go back to the
     * view unchanged.
     */
    public void thumbUp(int position, int type, int positionTwo, Map map) {
        // position, type and positionTwo are captured by the subscriber and never sent; the map
        // alone carries the request. The view gets back exactly the values it passed in, to find
        // the item it should mark as liked.
        mModel.getObservableThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.thumbUpSuccess(position, type, positionTwo);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Collects the picture (token, relatedId, type 1). */
    public void commitCollect(Map map) {
        mModel.getObservableCommitCollect(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The callback carries no data, so the view learns only that the
                            // server accepted the collect and must update its own state.
                            mRootView.commitCocernSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Removes the picture from the collection (token, relatedId, type 1). */
    public void concernCollect(Map map) {
        mModel.getObservableCollectCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Like commitCollect, this reports only acceptance; the view updates
                            // its own collect state.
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
        // type is stored as an Integer, unlike the String values in the other maps built from
        // withToken.
        params.put("type", ADVERT_TYPE_DETAIL_LINKS);
        mModel.getObserable_adlist(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
                    // Empty, so a failed advert load never reaches mErrorHandler and the view is
                    // not called at all.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> baseResponse) {
                        // Only the flag is checked, so getAdListSuccess may receive null data.
                        if (baseResponse.isSuccess()) {
                            mRootView.getAdListSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    /** The bet button under the picture (its name, url and rate); none hides it. */
    public void getButtonInfo() {
        mModel.getButtonInfo()
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonBean>>(mErrorHandler) {
                    // On a transport failure getButtonInfoSucceed is never called, whereas a
                    // refused answer calls it with null. The two cases therefore reach the view
                    // differently.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<ButtonBean> baseResponse) {
                        // Called on every answer that arrives: with the data when the flag is set,
                        // with null when refused. A success carrying null data also yields null.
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
                        // Only null is rejected here, so an empty string still reaches
                        // getGameOpenUrl, while a success with null data shows subMsg.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getGameOpenUrl(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The share data of the picture (jpushId, type, relatedId, token). */
    public void getShare(Map map) {
        mModel.getObserableShare(map)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    // Failures are swallowed, so without share data the view is simply not called.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<NewShareBean> baseResponse) {
                        // Neither a refused answer nor one with null data shows a message;
                        // getShareSuccess only ever receives non-null data.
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
                    // Empty, as in the other side requests: a failed report is not passed to
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only an accepted report reaches the view, through getSubmitShareSuccess;
                        // a refused one is dropped without a message.
                        if (baseResponse.isSuccess()) {
                            mRootView.getSubmitShareSuccess();
                        }
                    }
                });
    }
}
