/*
 * Pages through the expert activities of one lottery type. expertRecord passes token, lotteryType,
 * pageSize and pageNum to the model, shows the view's loading state and hands a successful
 * ExpertListBean to expertRecordSuccess. A refused answer shows its subMsg, and failures go to the
 * RxErrorHandler. The presenter keeps no paging state, so the caller tracks which page to ask for
 * next.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ExpertHongkongContract;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The expert activities of one lottery type, a page at a time.
 */
@FragmentScope
public class ExpertHongkongPresenter extends BasePresenter<ExpertHongkongContract.Model, ExpertHongkongContract.View> {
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
    public ExpertHongkongPresenter(ExpertHongkongContract.Model model, ExpertHongkongContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Forwarded in the order the model and the service read them: token, lotteryType,
     * pageSize, pageNum.
     */
    public void expertRecord(String token, int lotteryType, int pageSize, int pageNum) {
        // The arguments are forwarded unchanged and in the same order. For example, the second
        // page of ten rows is expertRecord(token, type, 10, 2), with pageSize before pageNum.
        mModel.expertRecord(token, lotteryType, pageSize, pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExpertListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExpertListBean> response) {
                        // Only a successful answer reaches expertRecordSuccess. The data is handed
                        // over as is, so appending or replacing rows is up to the view.
                        if (response.isSuccess()) {
                            mRootView.expertRecordSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
