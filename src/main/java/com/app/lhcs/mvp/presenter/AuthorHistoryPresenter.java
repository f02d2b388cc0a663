/*
 * Loads an author's discovery posts one page at a time. getFindData passes the caller's map to the
 * model's getObservableFindDta and applies RxUtils.applySchedulers with the view. It hands a
 * successful reply's data to getDataSuccess and otherwise shows the server's subMsg. Stream errors
 * go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.AuthorHistoryContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * An author's discovery posts.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class AuthorHistoryPresenter extends BasePresenter<AuthorHistoryContract.Model, AuthorHistoryContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AuthorHistoryPresenter(AuthorHistoryContract.Model model, AuthorHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base cleanup, so the presenter holds no injected
        // references once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The map (token, userId of the author, pageNum, pageSize) goes to app/discovery/list.
     */
    public void getFindData(Map<String, Object> map) {
        // The page fetched depends only on the pageNum in the map, so the next page needs a map
        // with a higher pageNum.
        mModel.getObservableFindDta(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FindFragmentBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<FindFragmentBean> response) {
                if (response.isSuccess()) {
                    // There is no null check here, so a success without data still reaches
                    // getDataSuccess as null.
                    mRootView.getDataSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
