/*
 * Offers two ways to load the customer service contacts, each a direct CommonService call keyed
 * only by the user token. Both return the request unsubscribed, so the presenter picks which
 * version to use and when it runs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ContactCustomerServiceActivityContract;
import com.app.lhcs.mvp.model.bean.CustomerServiceBean;
import com.app.lhcs.mvp.model.bean.CustomerServiceV3Bean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Customer service contacts for ContactCustomerServiceActivity, as one bean (V2) or as a list (V3).
 */
@ActivityScope
public class ContactCustomerServiceActivityModel extends BaseModel implements ContactCustomerServiceActivityContract.Model {
    /**
     * Dagger sets these after the constructor; they stay package-visible because private fields
     * cannot be field-injected.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactCustomerServiceActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is forwarded as it is; a null or empty token is not checked here and reaches the
     * service unchanged.
     */
    @Override
    public Observable<BaseResponse<CustomerServiceBean>> getObservableCustomerService(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerServiceData(token);
    }

    @Override
    public Observable<BaseResponse<List<CustomerServiceV3Bean>>> getCustomerServiceDataV3(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerServiceDataV3(token);
    }
}
