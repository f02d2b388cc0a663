/*
 * Fetches the user's transfer records a page at a time and keeps the next page number between
 * calls. The success callback moves pageNum and passes the list with the load-more flag, so the
 * view chooses whether to replace or append.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.NewTransferRecordContract;
import com.app.lhcs.mvp.model.bean.TransferRecordBean;
import com.jess.arms.di.scope.ActivityScope;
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
 * The transfer records, 20 a page: a refresh starts again at page 1, a load-more asks for the
 * page after the last non-empty one.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class NewTransferRecordPresenter extends BasePresenter<NewTransferRecordContract.Model, NewTransferRecordContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public NewTransferRecordPresenter(NewTransferRecordContract.Model model, NewTransferRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown; a later request would hand a null
     * mErrorHandler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The page the next load-more asks for.
     */
    private int pageNum = 1;

    public void bgAmountTransferRecord(boolean isLoadMore) {
        // A load-more asks for pageNum, which already holds the page after the last non-empty one;
        // a refresh asks for page 1.
        final int page = isLoadMore ? pageNum : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageNum", page);
        params.put("pageSize", 20);
        mModel.bgAmountTransferRecord(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<TransferRecordBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<TransferRecordBean>> response) {
                if (response.isSuccess()) {
                    List<TransferRecordBean> list = response.getData();
                    // Only a non-empty page moves pageNum on. Trace: a refresh gets 20 rows, so
                    // pageNum becomes 2; a load-more asks for 2, gets 20, so pageNum becomes 3; a
                    // load-more asks for 3, gets none, the message shows and pageNum stays 3. A
                    // failed answer changes nothing.
                    if (list != null && list.size() > 0) {
                        pageNum = page + 1;
                    } else if (isLoadMore) {
                        mRootView.showMessage("没有更多了");
                    } else {
                        pageNum = 1;
                    }
                    // Reached in every success case, so the view also gets null or an empty list.
                    mRootView.getAmountTransferRecord(list, isLoadMore);
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
