package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.QueryToolsContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.QueryToolBean;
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
 * Presenter of the query assistant: the years for the year picker, the query result and the top
 * adverts.
 */
@ActivityScope
public class QueryToolsPersent extends BasePresenter<QueryToolsContract.Model, QueryToolsContract.View> {
    /**
     * Advert type of the query assistant's top banner: the tools' adverts, as on the tool hub.
     */
    private static final int AD_TYPE_TOOLS = 10;

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public QueryToolsPersent(QueryToolsContract.Model model, QueryToolsContract.View rootView) {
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
     * The view builds its year picker from the answer and falls back to 1970..this year on null,
     * so a refused or failed request still hands it null: the date button then always works.
     */
    public void getYearsList() {
        mModel.getObservableYearsList()
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListYearsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListYearsBean> baseResponse) {
                        ListYearsBean data = baseResponse.getData();
                        if (baseResponse.isSuccess() && data != null && data.getList() != null) {
                            mRootView.returnYearsList(data);
                        } else {
                            mRootView.returnYearsList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.returnYearsList(null);
                    }
                });
    }

    /**
     * The map (year, queryType, value) goes to the model unchanged. The view hides its loading
     * dialog in returnQueryResult, so every outcome ends there (null when nothing came back).
     */
    public void getQueryResult(Map<String, Object> map) {
        mModel.getQueryResult(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryToolBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryToolBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.returnQueryResult(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                            mRootView.returnQueryResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.returnQueryResult(null);
                    }
                });
    }

    public void getAdList() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", AD_TYPE_TOOLS);
        mModel.getObserable_adlist(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getAdListSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
