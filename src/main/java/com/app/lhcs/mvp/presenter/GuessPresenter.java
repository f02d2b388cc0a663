package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.GuessContract;
import com.app.lhcs.mvp.model.bean.GuessHomeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Guessing lobby: the counts of the current and the previous period and the next draw of one
 * lottery type.
 */
@ActivityScope
public class GuessPresenter extends BasePresenter<GuessContract.Model, GuessContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated
    // injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public GuessPresenter(GuessContract.Model model, GuessContract.View rootView) {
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
     * The model's first argument travels as the service's token, so the stored token goes there.
     */
    public void bettingHome(int lotteryType) {
        mModel.bettingHome(SPUtils.getInstance().getString("token"), lotteryType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GuessHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GuessHomeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.bettingHomeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
