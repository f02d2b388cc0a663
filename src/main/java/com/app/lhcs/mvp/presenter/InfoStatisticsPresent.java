/*
 * Presenter for the information statistics screen that fetches statistics data, a list of years
 * and an advert list through the model and passes each result to the view. Each method applies one
 * of the RxUtils scheduler transformers with the view and reacts in onNext according to the
 * response's success flag. onDestroy clears the four injected collaborators after the base
 * teardown.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.InfoStatisticsContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.InfoStatisticsBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class InfoStatisticsPresent extends BasePresenter<InfoStatisticsContract.Model, InfoStatisticsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public InfoStatisticsPresent(InfoStatisticsContract.Model model, InfoStatisticsContract.View rootView) {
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
     * Forwards map to the model as given. On success the data goes to getDataSuccess, and on a
     * failing reply the response message is shown.
     */
    public void getStatisticsData(Map map){
        mModel.getObservableInfoStatisticsList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InfoStatisticsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InfoStatisticsBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.getDataSuccess(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reports through mErrorHandler first, then still calls getDataSuccess
                        // with null, so the view's getDataSuccess has to handle a null argument.
                        super.onError(t);
                        mRootView.getDataSuccess(null);
                    }
                });
    }

    /**
     * Uses applyNoLoadingSchedulers instead of applySchedulers. Only a successful reply is passed
     * on, a failing one is ignored, and request errors go to the default ErrorHandleSubscriber
     * handling.
     */
    public void getYearsList(){
        mModel.getObservableYearsList()
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListYearsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListYearsBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.getYearsList(baseResponse.getData());
                        }
                    }
                });
    }
    /**
     * Reads the stored token and requests ad type 23. Unlike the home screen's ad requests, the
     * type is not passed back to the view.
     */
    public void getAdList(){
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> params = new HashMap<>();
        params.put("token",token);
        int type = 23;
        params.put("type",type);
        mModel.getObserable_adlist(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.getAdListSuccess(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
