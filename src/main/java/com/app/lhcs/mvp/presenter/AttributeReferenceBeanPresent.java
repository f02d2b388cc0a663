/*
 * Fetches attribute reference data. getAttributeReferenceList sends the caller's map through the
 * model's getObservableCodeHistoryList and applies RxUtils.applySchedulers with the view. On
 * success it hands a non-null result to getDataSuccess. A failed reply shows its subMsg, and
 * stream errors reach the injected RxErrorHandler through ErrorHandleSubscriber. The public
 * injected fields are cleared in onDestroy when the fragment goes away.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.AttributeReferenceContract;
import com.app.lhcs.mvp.model.bean.AttributeReferenceBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the attribute reference tables (colours, zodiacs, five elements, animal types).
 */
@FragmentScope
public class AttributeReferenceBeanPresent extends BasePresenter<AttributeReferenceContract.Model, AttributeReferenceContract.View> {
    /**
     * This handler is passed to the ErrorHandleSubscriber built in getAttributeReferenceList, so
     * it has to be injected before that method is called.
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
    public AttributeReferenceBeanPresent(AttributeReferenceContract.Model model, AttributeReferenceContract.View rootView) {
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
     * The view draws the colour table straight away, so only a reply with data reaches it.
     */
    public void getAttributeReferenceList(Map map) {
        mModel.getObservableCodeHistoryList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AttributeReferenceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AttributeReferenceBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A success with null data is dropped silently: neither getDataSuccess
                            // nor showMessage runs.
                            if (baseResponse.getData() != null) {
                                mRootView.getDataSuccess(baseResponse.getData());
                            }
                        } else {
                            // subMsg is the server's own text and is shown unchanged when the
                            // reply reports failure.
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
