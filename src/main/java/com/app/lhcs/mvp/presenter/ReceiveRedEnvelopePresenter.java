/*
 * Loads one page of grabbed red-envelope records for a fragment-scoped screen. The caller's map
 * goes unchanged to the model's send-record request, and a successful, non-null answer reaches
 * getDataSuccess. Paging belongs to the caller: this presenter keeps no page number between calls.
 * Network errors go to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ReceiveRedEnvelopeContract;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One page of the red envelopes the user grabbed (ReceiveRedEnvelopeFragment).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class ReceiveRedEnvelopePresenter extends BasePresenter<ReceiveRedEnvelopeContract.Model, ReceiveRedEnvelopeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ReceiveRedEnvelopePresenter(ReceiveRedEnvelopeContract.Model model, ReceiveRedEnvelopeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped after the base teardown, so the presenter keeps
        // nothing the fragment owned.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** map: token, pageNum, pageSize, type. */
    public void getReceiveRecordData(Map<String, Object> map) {
        // No token is added here, so the map must already carry everything the request needs.
        mModel.getObservableSendRecord(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SendRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SendRecordBean> response) {
                        // A success with null data counts as a failure here, so the view shows the
                        // sub-message instead of getting an empty page. For example, a success
                        // whose data is null never reaches getDataSuccess.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
