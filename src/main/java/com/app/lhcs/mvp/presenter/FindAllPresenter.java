package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.FindAllContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.app.lhcs.mvp.model.bean.VipPostBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One page of the Find tab: the discovery list of its "commend" kind, and the VIP-post status.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class FindAllPresenter extends BasePresenter<FindAllContract.Model, FindAllContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public FindAllPresenter(FindAllContract.Model model, FindAllContract.View rootView) {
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
     * The map (token, pageSize, pageNum, commend, keyword) goes to app/discovery/list as built by
     * the fragment.
     */
    public void getFindData(Map<String, Object> map) {
        mModel.getObservableFindDta(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FindFragmentBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<FindFragmentBean> response) {
                if (response.isSuccess()) {
                    mRootView.getDataSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Whether the logged-in user may post VIP material; the fragment shows the apply button unless
     * vipPost is 1.
     */
    public void getVipPostStatus() {
        mModel.getVipPostStatus(SPUtils.getInstance().getString("token")).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<VipPostBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<VipPostBean> response) {
                if (response.isSuccess()) {
                    mRootView.getVipPostStatusSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
