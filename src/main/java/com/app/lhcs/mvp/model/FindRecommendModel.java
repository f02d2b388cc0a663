/*
 * A fragment-scoped model that returns the getFindDta request for a parameter map. It obtains the
 * request from the CommonService Retrofit interface supplied by the repository manager. The Gson
 * and Application fields are filled by field injection after construction and cleared in
 * onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.FindRecommendContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class FindRecommendModel extends BaseModel implements FindRecommendContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public FindRecommendModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * The base cleanup runs first, then the injected references are nulled so the model no longer
   * holds them once destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseResponse<FindFragmentBean>> getObservableFindDta(Map map) {
    return mRepositoryManager.obtainRetrofitService(CommonService.class).getFindDta(map);
  }
}
