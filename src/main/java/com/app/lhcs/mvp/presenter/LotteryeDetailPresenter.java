/*
 * Loads one draw of the history list by its record id and hands it to the view. It shows the
 * server's message instead when the answer is refused or carries no data. Network errors go to the
 * injected error handler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.LotteryeDetailContract;
import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads one draw of the history list.
 */
@ActivityScope
public class LotteryeDetailPresenter extends BasePresenter<LotteryeDetailContract.Model, LotteryeDetailContract.View> {
    /**
     * Public because the hand-written DaggerLotteryeDetailComponent (another package, no generated
     * _Factory) sets them after construction.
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
    public LotteryeDetailPresenter(LotteryeDetailContract.Model model, LotteryeDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields once the base teardown is done; this presenter reads none of
        // them afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** The draw with this record id (LotteryRecordBean.RecordListBean.getId()). */
    public void lotteryeDetail(String id) {
        // A null id is sent as an empty string, so the model always gets a non-null argument.
        mModel.getObserable_lotteryeDetail(id == null ? "" : id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryeDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LotteryeDetailBean> baseResponse) {
                        // This also treats a successful answer with no data as a failure, so the
                        // view's success callback never receives null; in that case the
                        // sub-message of the successful answer is what gets shown.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.success(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
