package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.MaHuYuLeTwoContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The second game lobby: games by page, a game's page address, the lobby banner and the user's game balance.
 */
@ActivityScope
public class MaHuYuLeTwoPresenter extends BasePresenter<MaHuYuLeTwoContract.Model, MaHuYuLeTwoContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MaHuYuLeTwoPresenter(MaHuYuLeTwoContract.Model model, MaHuYuLeTwoContract.View rootView) {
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
     * params: token, pageNum, pageSize [, type]. A page of games goes to getGameList; isLoadMore
     * tells the screen to append it. A load-more page skips the loading dialog.
     */
    public void requestGameList(Map<String, Object> params, boolean isLoadMore) {
        mModel.requestGameList(params)
                .compose(isLoadMore ? RxUtils.applyNoLoadingSchedulers(mRootView) : RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MuHuYuLeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MuHuYuLeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getGameList(response.getData(), isLoadMore);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, gameCode, lotteryId (app/game/open/url). The game page's address goes to
     * getGameOpenUrl; an empty one counts as a failure.
     */
    public void requestGameOpenUrl(Map<String, Object> params) {
        mModel.gameOpenUrl(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                            mRootView.getGameOpenUrl(response.getData());
                        } else {
                            mRootView.showMessage(response.isSuccess() ? "获取游戏地址失败" : response.getSubMsg());
                        }
                    }
                });
    }

    /** The lobby's banner (app/index/listWheelAdvert), answered through getIndexBannerSuccess. */
    public void getIndexBanner(String token) {
        mModel.getObserableIndexBanner(token)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexBanner>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexBanner> response) {
                        if (response.isSuccess()) {
                            mRootView.getIndexBannerSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * params: token [, platformId]: the user's balance on the game platforms (one platform when
     * platformId is given), as text, through getAmountBalanceSuccess.
     */
    public void getAmountBalance(Map<String, Object> params) {
        mModel.getAmountBalance(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.getAmountBalanceSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
