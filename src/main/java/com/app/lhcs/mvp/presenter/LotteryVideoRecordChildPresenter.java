/*
 * Loads a lottery's recorded draw videos in pages of 20 for a list screen. It merges the caller's
 * map with the saved token and the paging values, then hands each successful page to the view
 * along with whether it was a load-more. One counter, pageNum, moves forward only when a load-more
 * page brings videos back, and it resets on every first load, so a load-more must follow a first
 * load to ask for the right page. Refused answers go to showMessage, and network errors go to the
 * injected error handler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LotteryVideoRecordChildContract;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The recorded draw videos of one lottery, page by page.
 */
@FragmentScope
public class LotteryVideoRecordChildPresenter extends BasePresenter<LotteryVideoRecordChildContract.Model, LotteryVideoRecordChildContract.View> {
    /** Videos per page (app/index/listLotteryVideo). */
    private static final int PAGE_SIZE = 20;

    /**
     * Public because the hand-written DaggerLotteryVideoRecordChildComponent (another package, no
     * generated _Factory) sets them after construction.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /** The last page that came back with videos; 0 before the first one. */
    private int pageNum;

    @Inject
    public LotteryVideoRecordChildPresenter(LotteryVideoRecordChildContract.Model model, LotteryVideoRecordChildContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields once the base teardown is done; this presenter reads none of
        // them afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The screen's map (lotteryType) plus the token and the page: page 1 for a first load or a
     * refresh, the next page for a load-more.
     */
    public void listLotteryVideo(Map map, boolean isLoadMore) {
        // Example: after pages 1 and 2 came back with videos, pageNum is 2, so a load-more asks
        // for page 3 while a refresh asks for page 1.
        final int page = isLoadMore ? pageNum + 1 : 1;
        Map<String, Object> params = new HashMap<>();
        // Copies the caller's keys as strings into a fresh map, so the token and paging entries
        // put below win over same-named keys, and a null map yields only those three entries.
        if (map != null) {
            for (Object key : map.keySet()) {
                params.put(String.valueOf(key), map.get(key));
            }
        }
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        mModel.listLotteryVideo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LotteryVideoRecordBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LotteryVideoRecordBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<LotteryVideoRecordBean> data = baseResponse.getData();
                            boolean empty = data == null || data.isEmpty();
                            if (!isLoadMore) {
                                // A first load that comes back empty leaves pageNum at 0, so the
                                // next load-more asks for page 1 again.
                                pageNum = empty ? 0 : 1;
                            } else if (!empty) {
                                pageNum = page;
                            } else {
                                // An empty load-more keeps pageNum unchanged, so a retry asks for
                                // the same page again; the view is still called below with the
                                // empty result.
                                mRootView.showMessage("没有更多数据了");
                            }
                            // Data may be null here and is passed to the view as is.
                            mRootView.listLotteryVideoSuccess(data, isLoadMore);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
