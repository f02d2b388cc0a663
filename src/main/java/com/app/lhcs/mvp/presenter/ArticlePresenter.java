package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ArticleContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NoticeListsBean;
import com.app.lhcs.mvp.ui.activity.ArticleActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Article list: the searches (page data goes to getDataSuccess), the section banner, the notice
 * line and the latest draw, which is polled like the home screen's while the screen shows.
 */
@ActivityScope
public class ArticlePresenter extends BasePresenter<ArticleContract.Model, ArticleContract.View> {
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

    /**
     * Size of the number list of the last accepted draw: 0 until the first one (success), later
     * ones go to refresh; at 7 numbers the draw is complete and polling stops.
     */
    private int size;
    /** Seconds until the next poll, from the last accepted draw (at least 1). */
    private int time = 1;
    /** Restarts left after errors; a draw with data restores 3. */
    private int maxRetryNum = 3;

    @Inject
    public ArticlePresenter(ArticleContract.Model model, ArticleContract.View rootView) {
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

    /** One page of an author's articles (the map carries username/authorId and paging). */
    public void getArticleSearch(Map map) {
        mModel.getObservableArticleSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getDataSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * A page after a category or sort change: the view gets the flag back and clears the list
     * when the page is empty.
     */
    public void getArticleSearch(Map map, boolean isLoadMore) {
        mModel.getObservableArticleSearch(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getDataSuccess(baseResponse.getData(), isLoadMore);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** One page of the section's articles. */
    public void getArticleSearch2(Map map) {
        mModel.getObservableArticleSearch2(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getDataSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    public void getBannerTwo(Map map) {
        mModel.getObservableBannerTwo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerTwo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerTwo> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getBannerTwo(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    public void getNoticeList(String token) {
        mModel.getObservableNoticeList(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticeListsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoticeListsBean> baseResponse) {
                        // NoticeList reads the bean without a null check.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.NoticeList(baseResponse.getData());
                        } else if (!baseResponse.isSuccess()) {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Polls the latest draw of the chosen lottery while the screen shows (showTag) and the draw
     * is not complete; the interval is the draw's own, at least one second.
     */
    public void lastLotteryRecord(ArticleActivity activity) {
        String token = SPUtils.getInstance().getString("token");
        mModel.getObserable_lastLotteryRecord(token)
                .repeatWhen(completions -> completions.flatMap(o -> {
                    if (size < 7 && activity.showTag) {
                        return Observable.just(1).delay(Math.max(1, time) * 1000L, TimeUnit.MILLISECONDS);
                    }
                    // Ends the chain: the draw is complete or the screen is hidden.
                    return Observable.empty();
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            LastLotteryRecordBean bean = baseResponse.getData();
                            if (bean != null) {
                                maxRetryNum = 3;
                                // A draw of another lottery than the chosen one is not shown.
                                if (AppConstants.lotteryType != bean.getLotteryType()) {
                                    return;
                                }
                                if (size == 0) {
                                    mRootView.success(bean);
                                } else {
                                    mRootView.refresh(bean);
                                }
                                time = bean.getInterval();
                                size = bean.getNumberList() == null ? 1 : Math.max(1, bean.getNumberList().size());
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (maxRetryNum > 0 && activity.showTag) {
                            maxRetryNum--;
                            lastLotteryRecord(activity);
                        }
                    }
                });
    }
}
