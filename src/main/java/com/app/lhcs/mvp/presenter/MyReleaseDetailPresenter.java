/*
 * Loads the detail of one post for the stored token and passes it to the view. getMyPublishDetail
 * builds a map of token, id and type, asks the model for an observable, runs it with RxUtils
 * schedulers bound to the view and subscribes with an ErrorHandleSubscriber. Transport errors
 * reach the injected RxErrorHandler, and a response goes to success or to showMessage by
 * isSuccess.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.MyReleaseDetailContract;
import com.app.lhcs.mvp.model.bean.MyPublishDetailBean;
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
 * One of the current user's posts with its review state.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class MyReleaseDetailPresenter extends BasePresenter<MyReleaseDetailContract.Model, MyReleaseDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MyReleaseDetailPresenter(MyReleaseDetailContract.Model model, MyReleaseDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so no injected reference outlives the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMyPublishDetail(String id, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // id stays a String and type an int in the map; both go to the model exactly as the caller
        // passed them.
        map.put("id", id);
        map.put("type", type);
        mModel.getObserable_myPublishDetail(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MyPublishDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MyPublishDetailBean> response) {
                if (response.isSuccess()) {
                    // No null check on the data here; the view receives whatever getData returns.
                    mRootView.success(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
