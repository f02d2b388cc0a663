/*
 * Gathers what the personal page needs through three independent requests. Two of them, the user's
 * data and the QR code, are keyed by the login token; the third fetches the list of lottery switch
 * buttons for a type. Each method obtains the CommonService proxy from the repository manager and
 * returns its Observable unchanged. The presenter therefore decides the order, the threading and
 * what to do with a missing token. There is one instance per fragment scope; onDestroy releases
 * the injected Gson and Application.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MineContract;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * User data, QR code and lottery switch buttons for MineFragment.
 */
@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MineBean>> getObserableUserData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserData(token);
    }

    @Override
    public Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myQrCode(token);
    }

    @Override
    public Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(int type) {
        // Unlike the other two calls, this one takes no token, only the int type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLotterySwitchButton(type);
    }
}
