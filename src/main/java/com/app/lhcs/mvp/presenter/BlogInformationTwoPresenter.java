package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.BlogInformationTwoContract;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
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
 * One info list of the given type, paged.
 */
@FragmentScope
public class BlogInformationTwoPresenter extends BasePresenter<BlogInformationTwoContract.Model, BlogInformationTwoContract.View> {
    /** Page size of the info lists. */
    private static final int PAGE_SIZE = 10;
    /** The last page shown; a refresh asks for page 1, a load-more for the one after. */
    private int pageNum = 1;

    /**
     * Public because the hand-written Dagger component (another package, no generated
     * _MembersInjector) sets them after construction.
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
    public BlogInformationTwoPresenter(BlogInformationTwoContract.Model model, BlogInformationTwoContract.View rootView) {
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
     * Page 1 (isLoadMore false) or the next page of the info items of type.
     */
    public void getInfoListInfo(final boolean isLoadMore, int type) {
        final int page = isLoadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mModel.getInfoListInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BlogInformationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BlogInformationBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            List<BlogInformationBean> list = baseResponse.getData();
                            // An empty load-more page keeps pageNum, so the next one asks again.
                            if (!isLoadMore || (list != null && !list.isEmpty())) {
                                pageNum = page;
                            }
                            if (isLoadMore && (list == null || list.isEmpty())) {
                                mRootView.showMessage("没有更多了");
                            }
                            mRootView.getInfoListInfoSuccess(list, isLoadMore);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
