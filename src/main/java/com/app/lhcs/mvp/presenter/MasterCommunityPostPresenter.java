/*
 * Loads community posts and sends follow, unfollow and like requests, each through the model with
 * the loading dialog shown. A successful reply goes to a view callback of its own. A failed reply
 * shows the reply's sub-message through showMessage. Errors thrown by a request go to the injected
 * error handler. The follow callbacks get back the list position the caller passed, so the view
 * can update that row. No state is kept between calls, so the requests are independent and their
 * replies may arrive in any order.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.MasterCommunityPostContract;
import com.app.lhcs.mvp.model.bean.MasterArticleBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Community posts of one sort order and lottery; following authors and liking posts.
 */
@FragmentScope
public class MasterCommunityPostPresenter extends BasePresenter<MasterCommunityPostContract.Model, MasterCommunityPostContract.View> {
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
    public MasterCommunityPostPresenter(MasterCommunityPostContract.Model model, MasterCommunityPostContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references once the base presenter is torn down.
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
     * One page of posts; lotteryType 0 means every lottery.
     */
    public void getMasterPostList(Map<String, Object> params, int lotteryType) {
        // No page counter is kept here, so the caller's params alone decide which page comes back.
        mModel.getMasterPostList(params, lotteryType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MasterArticleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MasterArticleBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The data is passed as received, null included, since only isSuccess
                            // is checked.
                            mRootView.successlist(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Follows the author of the post at position.
     */
    public void commitCocern(Map map, int position) {
        // The raw Map goes to the model unchanged, and its keys and values are not checked here.
        mModel.getObservableCommitCocern(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The position goes back only on success, so the view changes that
                            // row's follow state only after the server has accepted it.
                            mRootView.commitCocernSuccess(position);
                        } else {
                            // On a failed reply only the message is shown, so the row keeps its
                            // old follow state.
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Does the reverse of commitCocern: it unfollows the author at position and reports through
     * concernCancelSuccess with the same position.
     */
    public void concernCancel(Map map, int position) {
        mModel.getObservableConcernCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.concernCancelSuccess(position);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Likes a post. No position is passed, so thumbSuccess cannot tell which row changed, and the
     * view has to keep track of it itself.
     */
    public void thumbUp(Map<String, Object> map) {
        mModel.thumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The confirmation is shown here before thumbSuccess runs, so the view
                            // does not need to show one.
                            mRootView.showMessage("点赞成功");
                            mRootView.thumbSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
