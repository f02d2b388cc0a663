/*
 * Fetches one recorded draw video by its id, sending the saved token with it. It passes the
 * answer's data to the view, or the server's sub-message when the request is refused. Network
 * errors go to the injected error handler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LotteryVideoRecordPlayContract;
import com.app.lhcs.mvp.model.bean.LotteryVideoDetailBean;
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
 * One recorded draw video with the numbers of its draw.
 */
@ActivityScope
public class LotteryVideoRecordPlayPresenter extends BasePresenter<LotteryVideoRecordPlayContract.Model, LotteryVideoRecordPlayContract.View> {
    /**
     * Public because the hand-written DaggerLotteryVideoRecordPlayComponent (another package, no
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
    public LotteryVideoRecordPlayPresenter(LotteryVideoRecordPlayContract.Model model, LotteryVideoRecordPlayContract.View rootView) {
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

    /** The video lotteryVideoId of the replay list (app/index/lotteryVideoDetail). */
    public void getlotteryVideoDetail(String lotteryVideoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // A null id is sent as an empty string, so the request map never holds a null value and
        // always carries both keys.
        params.put("lotteryVideoId", lotteryVideoId == null ? "" : lotteryVideoId);
        mModel.getlotteryVideoDetail(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryVideoDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LotteryVideoDetailBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The data is passed on without a null check, so the view must cope
                            // with a successful answer that has no body.
                            mRootView.getlotteryVideoDetailSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
