package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LotteryRecordContract;
import com.app.lhcs.mvp.model.bean.LotteryRecordBean;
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
 * One year's draw records, page by page. A first load (or refresh) asks for page 1; a load-more
 * asks for the page after the last one that came back with records.
 */
@FragmentScope
public class LotteryRecordPresenter extends BasePresenter<LotteryRecordContract.Model, LotteryRecordContract.View> {
    /** Records per page (app/lottery/search). */
    private static final int PAGE_SIZE = 20;

    /**
     * Public because the hand-written DaggerLotteryRecordComponent (another package, no generated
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

    /** The last page that came back with records; 0 before the first one. */
    private int pageNum;

    @Inject
    public LotteryRecordPresenter(LotteryRecordContract.Model model, LotteryRecordContract.View rootView) {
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
     * The draws of year, sort 0 oldest first, 1 (and the default -1) newest first. The lottery is
     * the one the history screen was opened for, else the app's current one.
     */
    public void lotteryHistory(boolean isLoadMore, int year, int sort) {
        final int page = isLoadMore ? pageNum + 1 : 1;
        int lotteryType = LotteryHistoryActivity.lotteryType > 0 ? LotteryHistoryActivity.lotteryType : AppConstants.lotteryType;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("lotteryType", lotteryType);
        params.put("year", year);
        params.put("sort", sort);
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        mModel.getObserable_lotteryHistory(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LotteryRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LotteryRecordBean> baseResponse) {
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            LotteryRecordBean bean = baseResponse.getData();
                            boolean empty = bean.getRecordList() == null || bean.getRecordList().isEmpty();
                            if (!isLoadMore) {
                                pageNum = empty ? 0 : 1;
                            } else if (!empty) {
                                pageNum = page;
                            } else {
                                mRootView.showMessage("没有更多数据了");
                            }
                            mRootView.success(bean, isLoadMore);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
