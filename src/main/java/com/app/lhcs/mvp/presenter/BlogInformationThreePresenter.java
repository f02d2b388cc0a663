/*
 * Runs a paged list of one info type together with like, dislike and their cancels on single rows.
 * The only mutable state is pageNum, which getInfoListInfo reads to choose the next page and
 * updates after a successful answer. Each thumb call sends the token, the item id as relatedId and
 * THUMB_TYPE_INFO, and hands the caller's row position back to the view on success. Every request
 * is composed with RxUtils.applySchedulers for the view and subscribed with an
 * ErrorHandleSubscriber, so thrown errors reach mErrorHandler and never touch pageNum.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.BlogInformationThreeContract;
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
 * The info list of text items with like / dislike and their cancels; each answer names the row it changed.
 */
@FragmentScope
public class BlogInformationThreePresenter extends BasePresenter<BlogInformationThreeContract.Model, BlogInformationThreeContract.View> {
    /** Page size of the info lists. */
    private static final int PAGE_SIZE = 10;
    /** The last page shown; a refresh asks for page 1, a load-more for the one after. */
    private int pageNum = 1;
    /** The related-object type of an info item in the thumb requests (app/comment/thumbUp...). */
    private static final int THUMB_TYPE_INFO = 7;
    /** The info type this list shows (text items). */
    private static final int INFO_TYPE = 3;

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
    public BlogInformationThreePresenter(BlogInformationThreeContract.Model model, BlogInformationThreeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown. Every request gives mErrorHandler to its subscriber, so
        // requests must come before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Page 1 (isLoadMore false) or the next page of the list.
     */
    public void getInfoListInfo(final boolean isLoadMore) {
        // Example: after pages 1 and 2 have loaded, pageNum is 2 and a load-more asks for page 3.
        // A refresh asks for page 1 regardless.
        final int page = isLoadMore ? pageNum + 1 : 1;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", INFO_TYPE);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mModel.getInfoListInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BlogInformationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BlogInformationBean>> baseResponse) {
                        // pageNum is only written below, inside this success branch, so a failure
                        // or thrown error leaves it unchanged and the same page is retried.
                        if (baseResponse.isSuccess()) {
                            List<BlogInformationBean> list = baseResponse.getData();
                            // An empty load-more page keeps pageNum, so the next one asks again.
                            if (!isLoadMore || (list != null && !list.isEmpty())) {
                                // Example: a load-more of page 3 that returns rows sets pageNum to
                                // 3. A refresh always sets it back to 1, even with no rows.
                                pageNum = page;
                            }
                            // A null or empty page ends a load-more with a fixed message. The same
                            // result on a refresh shows no message.
                            if (isLoadMore && (list == null || list.isEmpty())) {
                                mRootView.showMessage("没有更多了");
                            }
                            // Reached on every success, so the view receives null or empty lists
                            // too and relies on isLoadMore to append or replace.
                            mRootView.getInfoListInfoSuccess(list, isLoadMore);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    public void getThumbUp(int infoId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("relatedId", infoId);
        map.put("type", THUMB_TYPE_INFO);
        mModel.getThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The row position is passed back exactly as the caller gave it; this
                            // class does not use it otherwise.
                            mRootView.getThumbUpSuccess(position);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Builds the same map as getThumbUp and sends it through the cancel call, naming the row to
     * reset on success.
     */
    public void getThumbUpCancel(int infoId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("relatedId", infoId);
        map.put("type", THUMB_TYPE_INFO);
        mModel.getThumbUpCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getThumbUpCancelSuccess(position);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * A dislike sends the same relatedId and type as a like; the model method alone tells them
     * apart.
     */
    public void getThumbDown(int infoId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("relatedId", infoId);
        map.put("type", THUMB_TYPE_INFO);
        mModel.getThumbDown(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getThumbDownSuccess(position);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Takes back a dislike with identical parameters. Which of the four actions applies to a row
     * is left to the view.
     */
    public void getThumbDownCancel(int infoId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("relatedId", infoId);
        map.put("type", THUMB_TYPE_INFO);
        mModel.getThumbDownCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getThumbDownCancelSuccess(position);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
