/*
 * Loads the recommended discovery list for its fragment. getFindData hands the request map to the
 * model, composes the call with the shared scheduler transformer bound to the view, and passes a
 * successful answer's data to the view or shows its subMsg otherwise. Transport errors are left to
 * the injected error handler, because onError is not overridden.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.FindRecommendContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The recommended discovery list.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class FindRecommendPresenter extends BasePresenter<FindRecommendContract.Model, FindRecommendContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public FindRecommendPresenter(FindRecommendContract.Model model, FindRecommendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so they are not held past
     * the fragment's life.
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
     * The map goes to the model unchanged: nothing is added here, not even the token, so the keys
     * are whatever the calling fragment puts in.
     */
    public void getFindData(Map<String, Object> map) {
        mModel.getObservableFindDta(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FindFragmentBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<FindFragmentBean> response) {
                // Only a success answer reaches getDataSuccess; a refused one, whatever data it
                // carries, shows only its subMsg.
                if (response.isSuccess()) {
                    mRootView.getDataSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
