/*
 * Fetches one page of the user's expert-activity records for a lottery type and hands it to the
 * view. The presenter keeps no page state: the caller supplies pageNum, pageSize and lotteryType
 * on every call, and only the token is read here. The request runs under RxUtils schedulers bound
 * to the view, and transport errors reach the injected RxErrorHandler. A response goes to
 * getexpertMyRecordSuccess or to showMessage, depending on isSuccess.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.MyExpertForecastSubContract;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The expert activities the user took part in, of one lottery type, a page at a time.
 */
@FragmentScope
public class MyExpertForecastSubPresenter extends BasePresenter<MyExpertForecastSubContract.Model, MyExpertForecastSubContract.View> {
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
    public MyExpertForecastSubPresenter(MyExpertForecastSubContract.Model model, MyExpertForecastSubContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the injected objects are not held past the fragment
        // scope.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The model forwards (pageNum, pageSize, lotteryType, token); the token is the stored one.
     */
    public void getexpertMyRecord(int pageNum, int pageSize, int lotteryType) {
        mModel.getexpertMyRecord(pageNum, pageSize, lotteryType, SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExpertListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExpertListBean> response) {
                        // The data is passed on as returned, with no check for null or an empty
                        // list; what an empty page means is left to the view.
                        if (response.isSuccess()) {
                            mRootView.getexpertMyRecordSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
