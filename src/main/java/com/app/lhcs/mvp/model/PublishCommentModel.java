/*
 * Uploads a comment as multipart parts through CommonService using one of two endpoints. They
 * differ in the reply they parse: SubCommentListBean for one and CommentListBean for the detail
 * variant. The caller builds every part, text fields and pictures alike, before calling.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.PublishCommentContract;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Posts a comment with pictures for PublishCommentActivity.
 */
@ActivityScope
public class PublishCommentModel extends BaseModel implements PublishCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parts list is forwarded untouched, so its order and part names must match what
     * commitCommon4Pic expects.
     */
    @Override
    public Observable<BaseResponse<SubCommentListBean>> commitCommon4Pic(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommon4Pic(parts);
    }

    /**
     * Takes the same kind of parts as commitCommon4Pic but hits a different endpoint, and parses
     * the reply as CommentListBean instead.
     */
    @Override
    public Observable<BaseResponse<CommentListBean>> commitCommon4PicDetail(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommon4PicDetail(parts);
    }
}
