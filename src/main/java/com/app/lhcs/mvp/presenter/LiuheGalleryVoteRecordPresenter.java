/*
 * Loads two things for the vote result screen. voteRecord fetches the votes of one picture,
 * identified by its series, year and period, and listPeriod fetches the periods of that year so
 * the screen can switch between them. Each builds a new map with the token read from SPUtils plus
 * its own keys. Each routes the answer to the view, or shows subMsg when the answer is refused or
 * carries no data. voteRecord goes through applySchedulers, listPeriod through
 * applyNoLoadingSchedulers.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LiuheGalleryVoteRecordContract;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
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
 * The vote results of one gallery picture, and the periods of its year to switch between.
 */
@ActivityScope
public class LiuheGalleryVoteRecordPresenter extends BasePresenter<LiuheGalleryVoteRecordContract.Model, LiuheGalleryVoteRecordContract.View> {
    /**
     * Public because the hand-written DaggerLiuheGalleryVoteRecordComponent (another package, no
     * generated _MembersInjector) sets them after construction.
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
    public LiuheGalleryVoteRecordPresenter(LiuheGalleryVoteRecordContract.Model model, LiuheGalleryVoteRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. Both request methods hand mErrorHandler to their
        // subscriber, so neither should run after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** The votes of the series pictureTypeId's picture of year and period. */
    public void voteRecord(String pictureTypeId, String year, String period) {
        Map<String, Object> params = new HashMap<>();
        // The token is read at call time. pictureTypeId, year and period go in as given, null
        // included.
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pictureTypeId", pictureTypeId);
        params.put("year", year);
        params.put("period", period);
        mModel.getObserable_voteRecord(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VoteRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VoteRecordBean> baseResponse) {
                        // A success with null data is handled like a refusal and shows subMsg, so
                        // voteRecordSuccess never receives null.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.voteRecordSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The periods of the series in year. */
    public void listPeriod(String pictureTypeId, String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pictureTypeId", pictureTypeId);
        params.put("year", year);
        // Unlike voteRecord, this uses applyNoLoadingSchedulers, yet failures still surface
        // through showMessage.
        mModel.getObserable_listPeriod(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPeriodBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPeriodBean> baseResponse) {
                        // The same rule as voteRecord applies: listPeriodSuccess only ever
                        // receives non-null data.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.listPeriodSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
