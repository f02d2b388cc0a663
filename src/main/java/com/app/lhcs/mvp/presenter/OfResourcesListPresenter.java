/*
 * Requests articles and a banner for the resource list screen and forwards each answer to the
 * view. Both article searches take a map built by the caller and differ only in the model call.
 * Both deliver an ArticleSearchBean to the same getDataSuccess, so the view cannot tell which
 * search answered. The banner goes to getBannerTwo. No state is kept between calls, so overlapping
 * requests answer in whatever order they finish.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.OfResourcesListContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One author's or one section's articles (both searches answer getDataSuccess) and the banner.
 */
@ActivityScope
public class OfResourcesListPresenter extends BasePresenter<OfResourcesListContract.Model, OfResourcesListContract.View> {
    /**
     * Public because the hand-written Dagger component (another package, no generated
     * _MembersInjector) sets them after construction.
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
    public OfResourcesListPresenter(OfResourcesListContract.Model model, OfResourcesListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; every request here passes
        // mErrorHandler to its subscriber, so none should run afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * An author's articles (username / authorId in the map).
     */
    public void getArticleSearch(Map map) {
        // The raw map goes to the model unchanged; nothing here checks its keys.
        mModel.getObservableArticleSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> baseResponse) {
                        // A success answer passes its data straight to the view, and any other
                        // answer shows its subMsg. Request errors go to mErrorHandler instead, and
                        // the view gets no callback.
                        if (baseResponse.isSuccess()) {
                            mRootView.getDataSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * A section's articles (type / articleTypeId in the map).
     */
    public void getArticleSearch2(Map map) {
        // Same flow as getArticleSearch, through the model's second search.
        mModel.getObservableArticleSearch2(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getDataSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    public void getBannerTwo(Map map) {
        // The banner request is independent of the searches and can run beside them.
        mModel.getObservableBannerTwo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerTwo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerTwo> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getBannerTwo(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
