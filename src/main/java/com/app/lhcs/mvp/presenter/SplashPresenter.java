package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.contract.SplashContract;
import com.app.lhcs.mvp.model.bean.SplashBean;
import com.app.lhcs.mvp.ui.activity.SplashActivity;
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
 * Asks for the splash data. Any failure (an unsuccessful reply, an empty one or a stream error)
 * goes to the view's onError, which offers the line chooser.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * The injected fields are public because the hand-written DaggerSplashComponent (another
     * package) sets them, as the generated factory would.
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
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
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
     * The picture depends on the lottery type last chosen (saved by MainActivity's switch), so it
     * is sent along with the platform and the installed version.
     */
    public void startPicture(SplashActivity activity) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", SPUtils.getInstance().getInt("LOTTERYTYPE", AppConstants.lotteryType));
        map.put("osType", 1);
        map.put("version", Utils.getLocalVersion(activity));
        mModel.getObserable_startPicture(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SplashBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SplashBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.onError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view shows its own "线路异常" text, so the global handler is skipped.
                        if (mRootView != null) {
                            mRootView.onError();
                        }
                    }
                });
    }
}
