/*
 * Loads the share ranking for the current user. getShareRanking reads the token from SPUtils, asks
 * the model for a ShareRankingBean, and hands it to the view's success callback or shows the
 * server sub-message. Stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ShareRankingContract;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The share ranking with the current user's own rank.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class ShareRankingPresenter extends BasePresenter<ShareRankingContract.Model, ShareRankingContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ShareRankingPresenter(ShareRankingContract.Model model, ShareRankingContract.View rootView) {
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

    public void getShareRanking() {
        // The token is read at call time rather than passed in, so the caller supplies nothing and
        // whichever token is stored at that moment is sent.
        mModel.getObserable_ShareRanking(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ShareRankingBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ShareRankingBean> response) {
                // Only isSuccess is checked, so success can receive null if the server sends no
                // data.
                if (response.isSuccess()) {
                    mRootView.success(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
