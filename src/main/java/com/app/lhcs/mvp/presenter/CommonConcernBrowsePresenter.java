package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.CommonConcernBrowseContract;
import com.app.lhcs.mvp.model.bean.UserPublishList;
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
 * Publications of one user, of one kind (type 0 discovery, 1 to 3 articles), page by page.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class CommonConcernBrowsePresenter extends BasePresenter<CommonConcernBrowseContract.Model, CommonConcernBrowseContract.View> {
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
    public CommonConcernBrowsePresenter(CommonConcernBrowseContract.Model model, CommonConcernBrowseContract.View rootView) {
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

    public void userPublishList(boolean loadMore, int type, String concernedUserId) {
        pageNum = loadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        map.put("concernedUserId", concernedUserId == null ? "" : concernedUserId);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        mModel.getObserable_userPublishList(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserPublishList>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserPublishList> response) {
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
