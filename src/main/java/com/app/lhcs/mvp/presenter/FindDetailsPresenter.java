package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.FindDetailsContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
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
 * Presenter of one discovery post: the post, its hot and latest comments, likes, following the
 * author, reporting, the text adverts, the last draw, sharing and the betting entry. The requests
 * that fill the page in the background (adverts, draw, share info, button) show no loading state,
 * so they don't close the dialog or the refresh of the main request.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class FindDetailsPresenter extends BasePresenter<FindDetailsContract.Model, FindDetailsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    /**
     * Advert type of the link grid under the detail screens (app/advert/listAdvertByType).
     */
    public static final int ADVERT_TYPE_DETAIL_TEXT = 20;

    @Inject
    public FindDetailsPresenter(FindDetailsContract.Model model, FindDetailsContract.View rootView) {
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

    /**
     * reload is "0" for the first load of the screen and "1" afterwards; the backend counts a view
     * only for the first.
     */
    public void getDiscoveryDetail(int discoveryId, String token, String reload) {
        mModel.getObservableDiscoveryDetails(discoveryId, token, reload).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FindDetailsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<FindDetailsBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    mRootView.getDetailsSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * A failure hides the purchase link row (the view is handed null).
     */
    public void getButtonInfo() {
        mModel.getButtonInfo().compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ButtonBean>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                mRootView.getButtonInfoSucceed(null);
            }

            @Override
            public void onNext(BaseResponse<ButtonBean> response) {
                mRootView.getButtonInfoSucceed(response.isSuccess() ? response.getData() : null);
            }
        });
    }

    public void getFindHotComment(Map<String, Object> map) {
        mModel.getObservableHotComment(map).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FindHotCommentBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<FindHotCommentBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    mRootView.getHotCommentSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Shows the loading state, so a load-more of the comments ends when this answers.
     */
    public void getFindLatestComment(Map<String, Object> map) {
        mModel.getObservableLatestComment(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FindLatestCommentBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<FindLatestCommentBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    mRootView.getLatestCommentSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void report(Map<String, Object> map) {
        mModel.report(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.reportSuccess();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * The last draw of the post's lottery type, for the number row under the title. The record id
     * of the post is not part of the request: the draw shown is the latest one.
     */
    public void lastLotteryRecord(String recordId, int lotteryType) {
        mModel.getObserable_lastLotteryRecord(SPUtils.getInstance().getString("token"), String.valueOf(lotteryType))
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The number row keeps its placeholders.
                    }

                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> response) {
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        }
                    }
                });
    }

    public void requestGameOpenUrl(Map<String, Object> map) {
        mModel.gameOpenUrl(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getGameOpenUrl(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * type, position and positionChild only travel back to the view: -1, -1, -1 for a like of the
     * post itself, else which comment list and row was liked.
     */
    public void thumbUp(final int type, final int position, final int positionChild, Map<String, Object> map) {
        mModel.getObservableThumbUp(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.thumbUpSuccess(type, position, positionChild);
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void commitCocern(Map<String, Object> map) {
        mModel.getObservableCommitCocern(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.commitCocernSuccess();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void concernCancel(Map<String, Object> map) {
        mModel.getObservableConcernCancel(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.concernCancelSuccess();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getAdList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", ADVERT_TYPE_DETAIL_TEXT);
        mModel.getObserable_adlist(map).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // No adverts: the list stays hidden.
            }

            @Override
            public void onNext(BaseResponse<CommAdvertBean> response) {
                if (response.isSuccess()) {
                    mRootView.getAdListSuccess(response.getData());
                }
            }
        });
    }

    /**
     * Prepares a share of the post (its share record and texts); the view keeps it for the share
     * buttons.
     */
    public void getShare(Map<String, Object> map) {
        mModel.getObserableShare(map).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // Without a share record the share buttons report nothing.
            }

            @Override
            public void onNext(BaseResponse<NewShareBean> response) {
                if (response.isSuccess()) {
                    mRootView.getShareSuccess(response.getData());
                }
            }
        });
    }

    /**
     * Reports a finished share (shareRecordId, shareType, channelType).
     */
    public void getShareSuccess(Map<String, Object> map) {
        mModel.getObserableShareSuccess(map).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.getSubmitShareSuccess();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
