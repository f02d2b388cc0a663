/*
 * Loads one page of a user's published items. requestUserPublish passes the caller's parameter map
 * to the model's userPublish request and runs the reply through RxUtils.applySchedulers with the
 * view. A successful reply's data goes to the view's getUserPublish, and a failed reply shows its
 * subMsg. Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber, and
 * onDestroy clears the injected references once the screen ends.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ArticleHistoryContract;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * An author's publish history (app/userHomePage/userPublish), one page per call.
 */
@ActivityScope
public class ArticleHistoryPresenter extends BasePresenter<ArticleHistoryContract.Model, ArticleHistoryContract.View> {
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
    public ArticleHistoryPresenter(ArticleHistoryContract.Model model, ArticleHistoryContract.View rootView) {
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
     * The map is passed on unchanged, so the paging and user keys are whatever the caller put in
     * it. Each call starts one separate request.
     */
    public void requestUserPublish(Map<String, Object> params) {
        mModel.userPublish(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserPublishBeanList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserPublishBeanList> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A success with null data matches neither branch, so the view is
                            // neither updated nor shown a message.
                            if (baseResponse.getData() != null) {
                                mRootView.getUserPublish(baseResponse.getData());
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
