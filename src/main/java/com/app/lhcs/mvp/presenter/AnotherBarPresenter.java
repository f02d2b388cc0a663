package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.AnotherBarContract;
import com.app.lhcs.mvp.model.bean.AnotherBarBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the bar chart fragment: one request for the counts of the chosen type over the
 * chosen number of draws.
 */
@FragmentScope
public class AnotherBarPresenter extends BasePresenter<AnotherBarContract.Model, AnotherBarContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public AnotherBarPresenter(AnotherBarContract.Model model, AnotherBarContract.View rootView) {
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
     * The map (token, period, type) goes to the model unchanged. Only a reply with both axes
     * reaches the view, because the fragment draws one bar per x label.
     */
    public void getCodeList(Map map) {
        mModel.getObservableCodeTwoSidesList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnotherBarBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnotherBarBean> baseResponse) {
                        AnotherBarBean data = baseResponse.getData();
                        if (baseResponse.isSuccess()) {
                            if (data != null && data.getxAxis() != null && data.getSeries() != null
                                    && data.getxAxis().getData() != null && data.getSeries().getData() != null) {
                                mRootView.getDataSuccess(data);
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
