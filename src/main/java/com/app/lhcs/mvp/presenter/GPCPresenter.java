package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The treasure-hunt lists (GPCFragment: type "1" site list, DbptFragment: type "2" guarantee
 * platforms); both pages share this presenter through their own components.
 */
@FragmentScope
public class GPCPresenter extends BasePresenter<GPCContract.Model, GPCContract.View> {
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
    public GPCPresenter(GPCContract.Model model, GPCContract.View rootView) {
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
     * map: token, type. The list comes back through getDataSuccess; a refused request shows its
     * subMsg (which also stops the page's pull-to-refresh).
     */
    public void getData(Map map) {
        mModel.getObserableData(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GPCBean.ListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GPCBean.ListBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
