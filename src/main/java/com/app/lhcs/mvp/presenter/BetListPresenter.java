/*
 * Fetches the guess records of the user whose token is stored, for one lottery type.
 * getBettingRecord reads the token from SPUtils and passes it, with the lottery type and paging
 * values, to the model. It applies RxUtils.applySchedulers with the view and gives a successful
 * reply's data to getBettingRecordSuccess. A failed reply shows its subMsg, and stream errors
 * reach the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.BetListContract;
import com.app.lhcs.mvp.model.bean.BetRecordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The user's own guess records of one lottery type, a page at a time.
 */
@ActivityScope
public class BetListPresenter extends BasePresenter<BetListContract.Model, BetListContract.View> {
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
    public BetListPresenter(BetListContract.Model model, BetListContract.View rootView) {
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
     * The model forwards (token, lotteryType, pageSize, pageNum) in that order; the token is
     * the stored one.
     */
    public void getBettingRecord(int lotteryType, int pageSize, int pageNum) {
        // The token is read from SPUtils on every call rather than kept in a field, so a newly
        // saved token applies to the very next request.
        mModel.getBettingRecord(SPUtils.getInstance().getString("token"), lotteryType, pageSize, pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BetRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BetRecordBean> response) {
                        if (response.isSuccess()) {
                            // Success data is forwarded without a null check, so
                            // getBettingRecordSuccess can receive null.
                            mRootView.getBettingRecordSuccess(response.getData());
                        } else {
                            // Only the message is shown here; getBettingRecordSuccess is never
                            // called for a failed reply.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
