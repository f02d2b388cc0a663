package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.MessagesContract;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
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
 * The user's notices (app/my/noticeList) for MessagesFragment, a page of {@link #PAGE_SIZE} at a time.
 * The paging state lives here; the view only says whether to append.
 */
@FragmentScope
public class MessagesPresenter extends BasePresenter<MessagesContract.Model, MessagesContract.View> {
    private static final int PAGE_SIZE = 10;
    /**
     * Public because the hand-written DaggerMessagesComponent (another package) sets them, as the
     * generated factory would.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /** The last page loaded (0 before the first). */
    private int pageNum;

    @Inject
    public MessagesPresenter(MessagesContract.Model model, MessagesContract.View rootView) {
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
     * false reloads the first page, true asks for the page after the last one loaded. The page
     * number only moves on once a page has arrived.
     */
    public void noticeList(boolean isLoadMore) {
        final int page = isLoadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mModel.getObserable_noticeList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoticeListBean> response) {
                        if (response.isSuccess()) {
                            pageNum = page;
                            mRootView.success(response.getData(), isLoadMore);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
