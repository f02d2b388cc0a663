/*
 * Model for the group-creation screen: create hands the multipart parts to the createRoom call of
 * CommonService and returns its Observable without subscribing. The service comes from the
 * repository manager passed to the constructor. The injected Gson and Application fields are
 * released in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChatCreateGroupContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * chat 聊天
 */
@ActivityScope
public class ChatCreateGroupModel extends BaseModel implements ChatCreateGroupContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatCreateGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references; create never
     * reads these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is sent until the caller subscribes, and the parts list is passed on without any
     * check, so an empty list reaches createRoom unchanged.
     */
    @Override
    public Observable<BaseResponse> create(List<MultipartBody.Part> parts) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .createRoom(parts);
    }


}
