package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.bean.ListLotteryDateBean;
import com.app.lhcs.mvp.ui.activity.LotteryHistoryActivity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The draw days around the current month, for the calendar page of the history screen.
 */
@FragmentScope
public class LotteryDatePresenter extends BasePresenter<LotteryDateContract.Model, LotteryDateContract.View> {
    /**
     * Public because the hand-written DaggerLotteryDateComponent (another package, no generated
     * _Factory) sets them after construction.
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
    public LotteryDatePresenter(LotteryDateContract.Model model, LotteryDateContract.View rootView) {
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
     * Asks for the draw days of the lottery the history screen was opened for (else the app's
     * current one); the calendar marks them.
     */
    public void listLotteryDate() {
        int lotteryType = LotteryHistoryActivity.lotteryType > 0 ? LotteryHistoryActivity.lotteryType : AppConstants.lotteryType;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("lotteryType", lotteryType);
        mModel.getObserable_listLotteryDate(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListLotteryDateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListLotteryDateBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.success(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
