package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.DiscountsDetailsContract;
import com.app.lhcs.mvp.model.bean.DiscountsDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * A detail page in HTML: a promotion, a market help article or a payment guide; every request answers a DiscountsDetailBean.
 */
@ActivityScope
public class DiscountsDetailsPresenter extends BasePresenter<DiscountsDetailsContract.Model, DiscountsDetailsContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DiscountsDetailsPresenter(DiscountsDetailsContract.Model model, DiscountsDetailsContract.View rootView) {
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
     * params: token, advertId. A promotion's page. Shown through getDiscountActivityDetail.
     */
    public void discountActivityDetail(Map<String, Object> params) {
        showDetail(mModel.discountActivityDetail(params));
    }

    /**
     * params: advertId. A help article of the tips market. Shown through getDiscountActivityDetail.
     */
    public void getArticleMarketHelpDetail(Map<String, Object> params) {
        showDetail(mModel.getArticleMarketHelpDetail(params));
    }

    /**
     * params: type (28 the GoPlay web guide, 30 OKPay). A payment guide. Shown through getDiscountActivityDetail.
     */
    public void getGoPayguide(Map<String, Object> params) {
        showDetail(mModel.getGoPayguide(params));
    }

    /**
     * The CG wallet guide. Shown through getDiscountActivityDetail.
     */
    public void chargeCGPayguide() {
        showDetail(mModel.chargeCGPayguide());
    }

    /**
     * The GB wallet guide. Shown through getDiscountActivityDetail.
     */
    public void chargeGBPayguide() {
        showDetail(mModel.chargeGBPayguide());
    }

    /**
     * The Go wallet guide. Shown through getDiscountActivityDetail.
     */
    public void chargeGoPayguide() {
        showDetail(mModel.chargeGoPayguide());
    }

    /** Shows a detail answer through getDiscountActivityDetail, a refused one's subMsg as a message. */
    private void showDetail(Observable<BaseResponse<DiscountsDetailBean>> request) {
        request.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DiscountsDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DiscountsDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDiscountActivityDetail(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
