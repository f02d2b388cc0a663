package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.MyFansContract;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Someone's fans (the current user's when userId is empty, else that user's), page by page; and
 * following a fan back.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class MyFansPresenter extends BasePresenter<MyFansContract.Model, MyFansContract.View> {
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
    public MyFansPresenter(MyFansContract.Model model, MyFansContract.View rootView) {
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

    public void fansList(final boolean loadMore, String userId) {
        pageNum = loadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        Observable<BaseResponse<MyConcernBean>> observable;
        if (TextUtils.isEmpty(userId)) {
            observable = mModel.getObserable_FansList(map);
        } else {
            map.put("userId", userId);
            observable = mModel.userHomePageFans(map);
        }
        observable.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MyConcernBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MyConcernBean> response) {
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

    /**
     * Follows the fan back; position is handed back to the view to mark that row.
     */
    public void commitCocern(int concernedUserId, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("concernedUserId", concernedUserId);
        mModel.getObservableCommitCocern(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.commitCocernSuccess(position);
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
