package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.MainContract;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.VersionBean;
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
 * Start-up checks of the shell: the latest version and the daily pop-ups. These run in the
 * background, so none of them shows the loading dialog.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Public because the hand-written DaggerMainComponent (another package) sets them, as the
     * generated factory would.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The pop-ups come in two rounds: the company-account reminder first (its view callback asks
     * for the notices again), then the daily notices. False until the reminder round has run.
     */
    private boolean remindersAsked;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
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
     * osType "1" is Android. An unsuccessful reply is handed on as null, which the view treats as
     * "nothing to update".
     */
    public void getVersionInfo(String osType) {
        mModel.getObserableVersion(osType)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionBean> response) {
                        mRootView.successVersion(response.isSuccess() ? response.getData() : null);
                    }
                });
    }

    /**
     * First call: the company-account reminders of the user (none without a token); the view's
     * getCompanyAccountRemindPopListSuccess calls back here. Any later call: the daily notices.
     * A failed reminder request goes straight on to the notices.
     */
    public void getNoticeList(String token) {
        if (!remindersAsked) {
            remindersAsked = true;
            Map<String, Object> map = new HashMap<>();
            map.put("token", TextUtils.isEmpty(token) ? "" : token);
            mModel.getCompanyAccountRemindPopList(map)
                    .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexNoticeBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<IndexNoticeBean> response) {
                            if (response.isSuccess()) {
                                mRootView.getCompanyAccountRemindPopListSuccess(response.getData());
                            } else {
                                getNoticeList(token);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mRootView != null) {
                                getNoticeList(token);
                            }
                        }
                    });
            return;
        }
        mModel.getObserableIndexNotice(TextUtils.isEmpty(token) ? "" : token)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexNoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexNoticeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getIndexNoticeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
