/*
 * Drives the bet screen of one guess type through four independent requests to the model. Each
 * request is scheduled against the view by RxUtils and consumed by an ErrorHandleSubscriber, and
 * every answer is split the same way. A successful BaseResponse hands its data to a matching view
 * callback; anything else shows the server's sub-message; transport or parsing errors never reach
 * onNext and go to the injected RxErrorHandler. The presenter keeps no state of its own, so the
 * calls can run in any order. mModel and mRootView come from BasePresenter.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.GuessXdDetailContract;
import com.app.lhcs.mvp.model.bean.AccountInfoBean;
import com.app.lhcs.mvp.model.bean.GuessSelectBean;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Betting on one guess type: its options with odds, the user's points, the points-per-tap choices
 * and the bet itself.
 */
@ActivityScope
public class GuessXdDetailPresenter extends BasePresenter<GuessXdDetailContract.Model, GuessXdDetailContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated
    // injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * Dagger hands over the model and the view, and BasePresenter keeps them as mModel and
     * mRootView, which each request method below reads.
     */
    @Inject
    public GuessXdDetailPresenter(GuessXdDetailContract.Model model, GuessXdDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The four injected references are cleared after the base teardown, so a request started
        // after onDestroy would hand a null RxErrorHandler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The service reads the two ints as the guess type and the lottery type.
     */
    public void getGuessSelectBean(int type, int lotteryType) {
        // Unlike betting, no token is sent with this request. The options list reaches the view
        // exactly as it comes, null or empty included.
        mModel.getGuessSelectBean(type, lotteryType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GuessSelectBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GuessSelectBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getGuessSelectBeanSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getAccountInfo(Map map) {
        // The caller builds the query map itself. This is the only one of the four requests here
        // that applies applyNoLoadingSchedulers instead of applySchedulers.
        mModel.getAccountInfo(map)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccountInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccountInfoBean> response) {
                        // A success that carries no data is handled as a failure, so
                        // getAccountInfoSuccess never receives null and the view shows the
                        // sub-message instead.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getAccountInfoSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Sends the stakes as a JSON body: bettingResult is the "name-points,..." summary, noteCount
     * the number of options, noteType the guess type and usedCurrency the points spent. The model's
     * first argument travels as the service's token.
     */
    public void betting(String bettingResult, int lotteryType, int noteCount, int noteType, int period, long totalPay) {
        // For example, betting("A-10,B-20", 1, 2, 3, 88, 30) yields
        // {"bettingResult":"A-10,B-20","lotteryType":1,"noteCount":2,"noteType":3,"period":88,"usedCurrency":30}.
        // The ints and the long are written as JSON numbers, not strings.
        JsonObject body = new JsonObject();
        body.addProperty("bettingResult", bettingResult);
        body.addProperty("lotteryType", lotteryType);
        body.addProperty("noteCount", noteCount);
        body.addProperty("noteType", noteType);
        body.addProperty("period", period);
        body.addProperty("usedCurrency", totalPay);
        // The JSON is turned into text once and sent with a UTF-8 JSON media type. The token does
        // not go in the body; it is read from SPUtils at call time and passed as the model's first
        // argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        mModel.betting(SPUtils.getInstance().getString("token"), requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // TextUtils.isEmpty is true for both null and "", so in either case
                            // the fixed text 投注成功 (bet placed) is used and bettingSuccess always
                            // receives a non-empty string.
                            mRootView.bettingSuccess(TextUtils.isEmpty(response.getMessage()) ? "投注成功" : response.getMessage());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The points-per-tap choices arrive as a list of strings and are handed to the view unparsed.
     * Like getGuessSelectBean, this request sends no token.
     */
    public void getCurrencyList() {
        mModel.getCurrencyList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        if (response.isSuccess()) {
                            mRootView.getCurrencyListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
