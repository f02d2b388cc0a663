/*
 * Model for a list of lines: myGameLineList takes no arguments and gameOpenUrl forwards a typed
 * string-to-object map, and both return CommonService Observables obtained through the inherited
 * repository manager without change. Gson and Application are set by field injection and cleared
 * in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LineListContract;
import com.app.lhcs.mvp.model.bean.LineListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LineListModel extends BaseModel implements LineListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LineListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 游戏盒子，线路列表
     */
    @Override
    public Observable<BaseResponse<List<LineListBean>>> myGameLineList() {
        // No arguments are sent from this side; the call depends only on the CommonService method.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myGameLineList();
    }

    /**
     * 游戏盒子，获取游戏跳转链接
     */
    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        // The response payload is a plain String; the model does not parse or validate it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }


}
