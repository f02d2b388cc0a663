package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LotteryVideoZBContract;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoZBFragment;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Live draw page of one lottery: the latest draw, polled while the page is shown (as the home page
 * does), and the first page of its recorded videos.
 */
@FragmentScope
public class LotteryVideoZBPresenter extends BasePresenter<LotteryVideoZBContract.Model, LotteryVideoZBContract.View> {
    /** Recorded videos shown under the live area. */
    private static final int VIDEO_COUNT = 10;

    /**
     * Public because the hand-written DaggerLotteryVideoZBComponent (another package, no generated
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

    /** The running poll; a new lastLotteryRecord call replaces it. */
    private Disposable mPolling;

    @Inject
    public LotteryVideoZBPresenter(LotteryVideoZBContract.Model model, LotteryVideoZBContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPolling != null) {
            mPolling.dispose();
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Polls the latest draw of type. The first answer goes to success, later ones to refresh. The
     * next request waits the answer's interval (at least one second) and is made only while the
     * page is shown (showTag) and selected (status).
     */
    public void lastLotteryRecord(LotteryVideoZBFragment fragment, int type) {
        if (mPolling != null && !mPolling.isDisposed()) {
            mPolling.dispose();
        }
        final boolean[] first = {true};
        final int[] interval = {1};
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("lotteryType", type);
        mModel.getObserable_lastLotteryRecord(params)
                .repeatWhen(done -> done
                        .takeWhile(o -> fragment.showTag && fragment.status)
                        .flatMap(o -> Observable.timer(Math.max(1, interval[0]), TimeUnit.SECONDS)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mPolling = disposable)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> baseResponse) {
                        if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                            return;
                        }
                        LastLotteryRecordBean bean = baseResponse.getData();
                        if (bean == null || bean.getLotteryType() != type) {
                            return;
                        }
                        interval[0] = bean.getInterval();
                        if (first[0]) {
                            first[0] = false;
                            mRootView.success(bean);
                        } else {
                            mRootView.refresh(bean);
                        }
                    }
                });
    }

    /** The newest recorded videos of the map's lotteryType (the page shows no more than these). */
    public void listLotteryVideo(Map map, boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        if (map != null) {
            for (Object key : map.keySet()) {
                params.put(String.valueOf(key), map.get(key));
            }
        }
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageNum", 1);
        params.put("pageSize", VIDEO_COUNT);
        mModel.listLotteryVideo(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LotteryVideoRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LotteryVideoRecordBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.listLotteryVideoSuccess(baseResponse.getData(), isLoadMore);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
