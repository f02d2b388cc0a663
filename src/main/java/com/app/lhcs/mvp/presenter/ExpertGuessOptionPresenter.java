/*
 * Submits an expert activity pick. submitExpert builds a JSON object from its four arguments,
 * wraps it as an application/json request body and sends it with the token read from SPUtils. On
 * success the view gets the server's message, or a fixed fallback text when that message is empty.
 * A refused answer's subMsg goes to showMessage, and transport errors go to the RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ExpertGuessOptionContract;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Submits this period's picks of an expert activity.
 */
@ActivityScope
public class ExpertGuessOptionPresenter extends BasePresenter<ExpertGuessOptionContract.Model, ExpertGuessOptionContract.View> {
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

    @Inject
    public ExpertGuessOptionPresenter(ExpertGuessOptionContract.Model model, ExpertGuessOptionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the picks as a JSON body: bettingResult (comma separated names), lotteryType, period
     * (e.g. "058") and type (1 特肖, 0 特码). The model's first argument travels as the token.
     */
    public void submitExpert(String bettingResult, int lotteryType, String period, int type) {
        // The property names are the wire keys. lotteryType and type are added as JSON numbers and
        // period as a string, so a period of "058" keeps its leading zero.
        JsonObject body = new JsonObject();
        body.addProperty("bettingResult", bettingResult);
        body.addProperty("lotteryType", lotteryType);
        body.addProperty("period", period);
        body.addProperty("type", type);
        // body.toString() gives compact JSON in insertion order, for example
        // {"bettingResult":"a,b","lotteryType":1,"period":"058","type":0}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        // The token is read on every call rather than cached, so the latest stored token is the
        // one sent.
        mModel.submitExpert(SPUtils.getInstance().getString("token"), requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // TextUtils.isEmpty treats both null and "" as empty, so the view
                            // always receives non-empty text on success.
                            mRootView.submitExpertSuccess(TextUtils.isEmpty(response.getMessage()) ? "提交成功" : response.getMessage());
                        } else {
                            // A refused submission never calls submitExpertSuccess, so the view
                            // only shows the server's subMsg.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
