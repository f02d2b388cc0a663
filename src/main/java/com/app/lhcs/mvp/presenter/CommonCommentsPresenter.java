package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.CommonCommentsContract;
import com.app.lhcs.mvp.model.bean.CommonCommentsBean;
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
 * The current user's comments of one kind (the tab: 0 discovery, 1 master columns, 2 forum,
 * 3 resources, 4 gallery), grouped by the item commented on, page by page.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class CommonCommentsPresenter extends BasePresenter<CommonCommentsContract.Model, CommonCommentsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    /**
     * Page of the last request: 1 after a refresh, one more for each load-more. A load-more that
     * comes back empty or fails steps it back, so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;

    @Inject
    public CommonCommentsPresenter(CommonCommentsContract.Model model, CommonCommentsContract.View rootView) {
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

    public void commentList(boolean loadMore, int type) {
        pageNum = loadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        mModel.getObserable_commentList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<CommonCommentsBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<CommonCommentsBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    if (loadMore && (response.getData().getList() == null || response.getData().getList().isEmpty())) {
                        pageNum--;
                    }
                    mRootView.success(response.getData(), loadMore);
                } else {
                    if (loadMore) {
                        pageNum--;
                    }
                    mRootView.showMessage(response.getSubMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                if (loadMore) {
                    pageNum--;
                }
                super.onError(t);
            }
        });
    }
}
