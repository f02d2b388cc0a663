/*
 * Serves a help page with three requests: the FAQ list for a faqType, the share data for an
 * invite, and the report that a share finished. Each goes through the model, is scheduled against
 * the view by RxUtils and is answered by an ErrorHandleSubscriber. Its onNext gives a successful
 * response to a view callback and otherwise shows the sub-message, while network errors go to
 * mErrorHandler. The presenter keeps nothing between calls, so each request stands on its own.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.H5Contract;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.QABean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Help pages (the FAQ of one faqType) and the invite share with its finish report.
 */
@ActivityScope
public class H5Presenter extends BasePresenter<H5Contract.Model, H5Contract.View> {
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

    /**
     * BasePresenter keeps the model and the view as mModel and mRootView, which all three requests
     * use.
     */
    @Inject
    public H5Presenter(H5Contract.Model model, H5Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected references are nulled after the base teardown, so no request may be started
        // once onDestroy has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The model's first argument travels as the service's token.
     */
    public void getListFaq(int faqType) {
        // The token is read from SPUtils on every call, whereas getShare takes its token from the
        // caller.
        mModel.getListFaq(SPUtils.getInstance().getString("token"), faqType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QABean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<QABean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getListFaqSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Asks for the share data (token, type); the view opens the share dialog with it.
     */
    public void getShare(String token, int type) {
        // The map holds exactly the two keys this request sends; type is autoboxed to an Integer
        // when it is put into the map.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        mModel.getObserableShare(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewShareBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getShareSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Reports a finished share (token, shareRecordId, shareType).
     */
    public void getShareSuccess(Map map) {
        // The caller's map is passed through unchanged, and applyNoLoadingSchedulers is applied
        // instead of applySchedulers. The response body is not read, so on success the view only
        // learns that the report was accepted.
        mModel.getObserableShareSuccess(map)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getSharefinishSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
