/*
 * Fetches one info item's detail and sends like and like-cancel requests for it for a detail
 * screen. Each method creates a new map with the token from SPUtils under "token" and the item id,
 * then hands it to the contract model. The call is composed with RxUtils.applySchedulers for the
 * view and subscribed with an ErrorHandleSubscriber, so thrown errors go to mErrorHandler. Like
 * and cancel send the same parameters and differ only in the model method and the view callback.
 * The presenter keeps nothing between calls.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.BlogInformationTwoDetailContract;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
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
 * One info item: its detail, like and like cancel.
 */
@ActivityScope
public class BlogInformationTwoDetailPresenter extends BasePresenter<BlogInformationTwoDetailContract.Model, BlogInformationTwoDetailContract.View> {
    /** The related-object type of an info item in the thumb requests (app/comment/thumbUp...). */
    private static final int THUMB_TYPE_INFO = 7;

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
    public BlogInformationTwoDetailPresenter(BlogInformationTwoDetailContract.Model model, BlogInformationTwoDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base teardown. Each request passes mErrorHandler to its
        // subscriber, so requests belong before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** The detail of one info item (app/info/detail); it counts as one more read. */
    public void getInfoDetail(int infoId) {
        // Each call gets its own map, so overlapping requests never share parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("infoId", infoId);
        mModel.getInfoDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BlogInformationDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BlogInformationDetailBean> baseResponse) {
                        // Both conditions must hold to reach the view with data; a success without
                        // data shows the sub-message instead, so getInfoDetail never receives
                        // null.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getInfoDetail(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    public void getThumbUp(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // The detail request names the item infoId, but the thumb requests name it relatedId
        // alongside the type constant.
        map.put("relatedId", infoId);
        map.put("type", THUMB_TYPE_INFO);
        mModel.getThumbUp(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view receives no data and must change its own like state.
                            mRootView.getThumbUpSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    public void getThumbUpCancel(int infoId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Identical parameters to getThumbUp; only the model call and the view callback differ.
        map.put("relatedId", infoId);
        map.put("type", THUMB_TYPE_INFO);
        mModel.getThumbUpCancel(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // The view is only told the cancel succeeded and must reset its own
                            // like state.
                            mRootView.getThumbUpCancelSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
