/*
 * Loads the category list for a filter screen. getTypeList passes the caller's map to the model,
 * composes RxUtils.applySchedulers with the view, and hands the TypeListBean to the view or shows
 * the server sub-message. Stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ShaiXuanContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The categories offered by the master-columns filter.
 */
@ActivityScope
public class ShaiXuanPresenter extends BasePresenter<ShaiXuanContract.Model, ShaiXuanContract.View> {
    /**
     * Public because the hand-written Dagger component (another package, no generated
     * _MembersInjector) sets them after construction.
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
    public ShaiXuanPresenter(ShaiXuanContract.Model model, ShaiXuanContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call starts a new request; earlier requests are not cancelled by this method.
     */
    public void getTypeList(Map<String, Object> map) {
        mModel.getTypeList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TypeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<TypeListBean> baseResponse) {
                        // Only isSuccess is checked, so getTypeListSueccess can receive null when
                        // a successful response has no data.
                        if (baseResponse.isSuccess()) {
                            mRootView.getTypeListSueccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
