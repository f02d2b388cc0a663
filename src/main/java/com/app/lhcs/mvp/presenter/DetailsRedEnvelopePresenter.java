/*
 * Loads the details of one red envelope from a caller-built map and hands them to the view. The
 * model makes the request, RxUtils binds its schedulers to the view, and the RxErrorHandler takes
 * transport errors. onDestroy clears the injected fields, so getDetailsRedData must be called
 * before then.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.DetailsRedEnvelopeContract;
import com.app.lhcs.mvp.model.bean.DetailsRedBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One red envelope: its sender, amount and who grabbed how much (DetailsRedEnvelopeActivity).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class DetailsRedEnvelopePresenter extends BasePresenter<DetailsRedEnvelopeContract.Model, DetailsRedEnvelopeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public DetailsRedEnvelopePresenter(DetailsRedEnvelopeContract.Model model, DetailsRedEnvelopeContract.View rootView) {
        // Model and view become mModel and mRootView in BasePresenter.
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

    /** map: token, chatRoomId, redEnvelopeId. */
    public void getDetailsRedData(Map<String, Object> map) {
        // The map goes to the model unchanged; the caller must supply every key it needs.
        mModel.getObservableDetailsRedBean(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailsRedBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DetailsRedBean> response) {
                        // Besides isSuccess this also requires data, so getDataSuccess never
                        // receives null; a success without data falls to showMessage with the
                        // server's sub-message.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
