/*
 * Sends the requests of the all-replies screen of one comment: a page of replies, posting a reply
 * and liking a reply. Each method passes the caller's map to the model unchanged, so setting the
 * keys is up to the caller. The position given to commitCommon and thumbUp is captured by its own
 * subscriber and handed back to the view on success. With two likes in flight, each answer
 * therefore carries its own position. A refused answer shows its subMsg, and stream errors go to
 * the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.AllCommentContract;
import com.app.lhcs.mvp.model.bean.AllCommentBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * All replies of one comment: the pages, a new reply and likes of replies.
 */
@ActivityScope
public class AllCommentPresenter extends BasePresenter<AllCommentContract.Model, AllCommentContract.View> {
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
    public AllCommentPresenter(AllCommentContract.Model model, AllCommentContract.View rootView) {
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
     * One page of replies (token, commentId, pageNum, pageSize).
     */
    public void getAllComment(Map map) {
        mModel.getObservableAllComment(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AllCommentBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The data is passed as received, null included; the page number that
                            // was asked for is not returned with it, so the view must keep track
                            // of which page it requested.
                            mRootView.getDataSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Posts a reply; position is the reply answered (-1: the comment itself).
     */
    public void commitCommon(Map map, int position) {
        mModel.getObservableCommitCommon(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // Only the position goes back, not the new reply; for example
                            // commitCommon(map, -1) ends in commitCommonSuccess(-1) once the
                            // server accepts the reply.
                            mRootView.commitCommonSuccess(position);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Likes the reply at position.
     */
    public void thumbUp(Map map, int position) {
        mModel.getObservableThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The position is the value given to thumbUp: thumbUp(map, 3) ends in
                            // thumbUpSuccess(3), but only when the server accepts the like.
                            mRootView.thumbUpSuccess(position);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
