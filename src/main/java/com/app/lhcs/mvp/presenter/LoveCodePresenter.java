package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.LoveCodeContract;
import com.app.lhcs.mvp.model.bean.LoveCodeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the lovers' numbers tool. The one request serves both view callbacks: refresh for
 * today's general code (no names), success for a couple's own code.
 */
@ActivityScope
public class LoveCodePresenter extends BasePresenter<LoveCodeContract.Model, LoveCodeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public LoveCodePresenter(LoveCodeContract.Model model, LoveCodeContract.View rootView) {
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
     * The map goes to the model unchanged (token, and maleName/femaleName for a couple's code).
     * isRefresh picks the callback: refresh (today's code, no loading dialog) or success.
     */
    public void getLoveCode(Map map, final boolean isRefresh) {
        mModel.getLoveCode(map)
                .compose(isRefresh ? RxUtils.<BaseResponse<LoveCodeBean>>applyNoLoadingSchedulers(mRootView)
                        : RxUtils.<BaseResponse<LoveCodeBean>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoveCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoveCodeBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            if (isRefresh) {
                                mRootView.refresh(baseResponse.getData());
                            } else {
                                mRootView.success(baseResponse.getData());
                            }
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
