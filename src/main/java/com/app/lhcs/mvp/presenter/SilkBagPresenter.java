package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.SlikBagBean;
import com.app.lhcs.mvp.model.bean.SlikBagListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the silk bag screens: today's bag (SilkBagActivity), the bags of a year and the
 * years that have bags (SilkBagListActivity).
 */
@ActivityScope
public class SilkBagPresenter extends BasePresenter<SilkBagContract.Model, SilkBagContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public SilkBagPresenter(SilkBagContract.Model model, SilkBagContract.View rootView) {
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
     * The map carries token and jpushId. A refused request shows its message; the view keeps its
     * empty bag.
     */
    public void getTodaySilkBag(Map<String, Object> map) {
        mModel.getTodaySlikBag(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SlikBagBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SlikBagBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.returnSlikBagBean(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The map carries token, jpushId and year. The list view reads getList() at once, so only an
     * answer with a list reaches it.
     */
    public void getSilkBagList(Map<String, Object> map) {
        mModel.getSlikBagList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SlikBagListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SlikBagListBean> baseResponse) {
                        SlikBagListBean data = baseResponse.getData();
                        if (baseResponse.isSuccess() && data != null && data.getList() != null) {
                            mRootView.returnList(data);
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The list view builds its year picker from the answer and falls back to 1970..this year on
     * null, so every outcome reaches it.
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
}
