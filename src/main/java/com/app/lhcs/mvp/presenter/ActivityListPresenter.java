/*
 * Sends the requests of one activity list screen and hands each answer to the view: the list of
 * activities, taking or claiming one, and buying VIP. Every method passes its caller's params map
 * to the model unchanged and runs the call through RxUtils.applySchedulers bound to the view. Each
 * subscribes with an ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler. An
 * answer whose isSuccess is true goes to the view's callback for that request; any other answer
 * only shows its subMsg. No state is kept between calls, so they can be made in any order.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ActivityListContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.model.bean.activity.ActivityListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One list of activities (daily or task): the list, taking or claiming an activity, buying VIP.
 */
@FragmentScope
public class ActivityListPresenter extends BasePresenter<ActivityListContract.Model, ActivityListContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * Dagger builds the presenter with the model and view first; the public fields above are
     * injected only after this returns, so the constructor must not read them.
     */
    @Inject
    public ActivityListPresenter(ActivityListContract.Model model, ActivityListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs first; then the injected references are dropped, so the presenter no
     * longer holds the Application or the AppManager once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * params: token, type (1 daily, 2 tasks). The activities with the user's state of each.
     */
    public void requestMineActivityList(Map<String, Object> params) {
        mModel.mineActivityList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ActivityListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ActivityListBean>> response) {
                        if (response.isSuccess()) {
                            // The list goes to the view exactly as received; a null or empty list
                            // is not checked here and reaches the view as it is.
                            mRootView.getMineActivityList(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, status (0 take the task, 1 claim its reward), activityId. The whole answer goes to getActivityHandleSuccess.
     */
    public void requestActivityHandle(Map<String, Object> params) {
        mModel.activityHandle(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Unlike the list call, the view gets the whole response rather than
                            // getData, so it receives the message and the code along with any
                            // data.
                            mRootView.getActivityHandleSuccess(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, type (1 the monthly VIP, 2 the yearly one). The whole answer goes to getBuyVIPSuccess.
     */
    public void requestActivityBuyVip(Map<String, Object> params) {
        mModel.activityBuyVip(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyVIPBean> response) {
                        if (response.isSuccess()) {
                            // Here too the whole response is passed, not only the BuyVIPBean, so
                            // the view reads the data through the response itself.
                            mRootView.getBuyVIPSuccess(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
