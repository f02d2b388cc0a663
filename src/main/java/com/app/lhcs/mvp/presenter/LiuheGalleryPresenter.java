/*
 * Builds the search request for the gallery list. search puts the stored token in a new map, adds
 * only the filters that are set, and passes the map to the model. The answer goes to the view's
 * success callback, or its subMsg is shown if the server refuses it.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.LiuheGalleryContract;
import com.app.lhcs.mvp.model.bean.ListPictureTypeBean;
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
 * The gallery list: picture series found by name, year and colour (app/index/search).
 */
@ActivityScope
public class LiuheGalleryPresenter extends BasePresenter<LiuheGalleryContract.Model, LiuheGalleryContract.View> {
    /**
     * Public because the hand-written DaggerLiuheGalleryComponent (another package, no generated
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
    public LiuheGalleryPresenter(LiuheGalleryContract.Model model, LiuheGalleryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. search passes mErrorHandler to its subscriber, so it
        // should not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The series whose name contains keyword, with pictures in year, of color (1 colour, 2 black
     * and white); an empty value leaves that filter out.
     */
    public void search(String keyword, String year, String color) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        // TextUtils.isEmpty is true for both null and "", so an unset filter never reaches the
        // map. A keyword of only spaces passes this check and is then sent trimmed, as "".
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword.trim());
        }
        if (!TextUtils.isEmpty(year)) {
            // year and color are sent exactly as given, without trimming.
            params.put("year", year);
        }
        if (!TextUtils.isEmpty(color)) {
            params.put("color", color);
        }
        mModel.getObserable_search(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ListPictureTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ListPictureTypeBean> baseResponse) {
                        // Only the flag is checked, so success may pass null data to the view.
                        if (baseResponse.isSuccess()) {
                            mRootView.success(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
