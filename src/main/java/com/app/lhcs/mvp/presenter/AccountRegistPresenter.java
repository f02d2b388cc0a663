package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.view.dialog.BottomIosSelectDialog;
import com.app.lhcs.mvp.contract.AccountRegistContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

/**
 * Account registration: the avatar picker and the register form.
 */
@ActivityScope
public class AccountRegistPresenter extends BasePresenter<AccountRegistContract.Model, AccountRegistContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public AccountRegistPresenter(AccountRegistContract.Model model, AccountRegistContract.View rootView) {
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
     * The bottom sheet to take or pick up to maxSelectNum pictures; the result comes to the
     * activity's onActivityResult under requestCode.
     */
    public void OpenBottomIosSelectDialog(List<LocalMedia> selectList, int requestCode, int maxSelectNum) {
        BottomIosSelectDialog.show(mRootView.getActivity(), mRootView.getRxPermissions(), mErrorHandler,
                selectList, requestCode, maxSelectNum);
    }

    /**
     * Parts as AccountRegistActivity builds them (user name, password, profile, avatar file).
     */
    public void postRegist(List<MultipartBody.Part> parts) {
        mModel.getObservableRegist(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        if (response.isSuccess()) {
                            mRootView.registSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
