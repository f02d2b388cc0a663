/*
 * Fetches the number history behind a hot and a cold line chart and hands the view either a fully
 * populated CodeHistoryBean or null. getCodeHistoryList sends the caller's map to the model, and
 * the subscriber checks the response flag and, through the two isComplete overloads, every part
 * the charts read. A refused answer also shows the server's sub-message, and a network or parse
 * failure goes to the injected error handler first.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.BrokenLineContract;
import com.app.lhcs.mvp.model.bean.CodeHistoryBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the hot/cold line charts: one request for the number history of the chosen type.
 */
@FragmentScope
public class BrokenLinePresenter extends BasePresenter<BrokenLineContract.Model, BrokenLineContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public BrokenLinePresenter(BrokenLineContract.Model model, BrokenLineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class teardown first, then drops the injected objects so the destroyed
     * presenter no longer references them.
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
     * The view switches to its no-data layout when handed null, so a refused request and a
     * failed one both end there, like an empty answer.
     */
    public void getCodeHistoryList(Map map) {
        mModel.getObservableCodeHistoryList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CodeHistoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CodeHistoryBean> baseResponse) {
                        CodeHistoryBean data = baseResponse.getData();
                        // A successful answer with a missing piece, such as a hot chart whose
                        // series list is empty, takes the else branch silently: no message, only
                        // the null.
                        if (baseResponse.isSuccess() && isComplete(data)) {
                            mRootView.getDataSuccess(data);
                        } else {
                            if (!baseResponse.isSuccess()) {
                                mRootView.showMessage(baseResponse.getSubMsg());
                            }
                            mRootView.getDataSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the injected RxErrorHandler, and the
                        // null afterwards means the view still gets its one getDataSuccess call.
                        super.onError(t);
                        mRootView.getDataSuccess(null);
                    }
                });
    }

    /**
     * The view reads both charts' axes and first series without checks.
     */
    private boolean isComplete(CodeHistoryBean data) {
        return data != null && isComplete(data.getHot()) && isComplete(data.getCold());
    }

    private boolean isComplete(CodeHistoryBean.ChartBean chart) {
        // The checks run left to right and stop at the first false, so each getter is called only
        // on a non-null object and get(0) only after size() > 0. For a series list [] the result
        // is false before get(0) could throw.
        return chart != null && chart.getXAxis() != null && chart.getXAxis().getData() != null
                && chart.getSeries() != null && chart.getSeries().size() > 0
                && chart.getSeries().get(0).getData() != null;
    }
}
