/*
 * Loads one page of past plans for a chat recommendation category. getChatRecommendHistory passes
 * the caller's map unchanged to the model and hands non-null data to the view's callback of the
 * same name. The presenter keeps no paging state, so the caller builds each page's map. Refused
 * answers and successes without data show the server's sub-message, and network errors go to the
 * injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.RecommendHistoryContract;
import com.app.lhcs.mvp.model.bean.RecommendHistoryBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Past plans of one chat recommendation category (RecommendHistoryActivity).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class RecommendHistoryPresenter extends BasePresenter<RecommendHistoryContract.Model, RecommendHistoryContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RecommendHistoryPresenter(RecommendHistoryContract.Model model, RecommendHistoryContract.View rootView) {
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

    /** map: token, typeId, pageNum, pageSize. */
    public void getChatRecommendHistory(Map<String, Object> map) {
        // No token is added here, so the map the caller passes must already hold it.
        mModel.getChatRecommendHistory(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecommendHistoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecommendHistoryBean> response) {
                        // A success whose data is null takes the else branch. The view therefore
                        // never receives null from this call and shows the sub-message instead.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getChatRecommendHistory(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
