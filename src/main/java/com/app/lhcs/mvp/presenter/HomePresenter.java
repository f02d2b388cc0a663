/*
 * Presenter for the home screen that sends a series of independent requests through the model and
 * hands each result to the view. Most methods follow one pattern. Each takes the model's
 * observable and applies RxUtils.applySchedulers with the view. In onNext it passes the data on
 * when the response reports success, and otherwise it shows the response's sub-message.
 * lastLotteryRecord differs: it repeats its request, waits between rounds for the interval each
 * reply carries, and stops once a reply holds 8 numbers or the fragment's showTag is false. It
 * keeps that progress in the size, time and maxRetryNum fields. onDestroy clears the injected
 * collaborators once the base presenter has been torn down.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.HomeContract;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.model.bean.ChatRoomListBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.GgBean;
import com.app.lhcs.mvp.model.bean.HomeColorBean;
import com.app.lhcs.mvp.model.bean.HomeImageBean;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.UserSppechStateBean;
import com.app.lhcs.mvp.model.bean.WebVersionBean;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.suntek.commonlibrary.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Count of numbers in the last accepted lottery record. It is 0 until one arrives, which
     * lastLotteryRecord uses to choose success over refresh, and the value 8 ends polling.
     */
    private int size;
    /**
     * Seconds to wait before the next poll, taken from the last accepted record's interval. It
     * starts at 1, so the wait after the first request is 1000 ms.
     */
    private int time = 1;
    /**
     * Resubscriptions still allowed after consecutive errors in lastLotteryRecord. Each response
     * with non-null data sets it back to 3.
     */
    int maxRetryNum = 3;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }


    public void getIndexBanner(String token) {
        mModel.getObserableIndexBanner(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexBanner>>(mErrorHandler) {
                    // Empty and without super, so a failed request is neither reported through
                    // mErrorHandler nor passed to the view.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse<IndexBanner> baseResponse) {
                        // A reply that arrived but reports failure shows its sub-message instead
                        // of calling the success callback.
                        if (baseResponse.isSuccess()) {
                            mRootView.getIndexBannerSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });

    }

    /**
     * Clears the four injected references once the base teardown has run. Only these fields are
     * reset; size, time and maxRetryNum keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Polls the latest lottery record. The token is read once per call, so a changed token is used
     * only after lastLotteryRecord runs again. Each completed request reaches repeatWhen, which
     * either schedules another subscription after a delay or ends the stream. homeFragment is read
     * on every round for its showTag.
     */
    public void lastLotteryRecord(HomeFragment homeFragment) {
        String token = SPUtils.getInstance().getString("token");
        mModel.getObserable_lastLotteryRecord(token)
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // Checked after every completed request: while size is not 8 and
                                // the fragment's showTag is still true, another round follows.
                                if (size != 8&&homeFragment.showTag) {
                                    int i;
                                    // The wait is time converted to milliseconds, with a floor of
                                    // 1000. An interval of 5 gives 5000 ms, while 0 or a negative
                                    // interval gives 1000 ms.
                                    if (time * 1000 >= 1000) {
                                        i = time * 1000;
                                    } else {
                                        i = 1000;
                                    }
                                    // The emitted 1 only triggers the resubscription; its value is
                                    // not used.
                                    return Observable.just(1).delay(i, TimeUnit.MILLISECONDS);
                                } else {
                                    // Polling ends when the list holds 8 numbers or the fragment's
                                    // showTag is false. The stop is signalled as an error, so it
                                    // also reaches onError below, which does not start
                                    // lastLotteryRecord again while the same stop condition holds.
                                    return Observable.error(new Throwable());
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> baseResponse) {
                        // Only a successful reply with data changes the polling state. A
                        // successful reply with null data leaves time and size as they were.
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null) {
                                // Reset before the lottery type check, so even a reply for another
                                // lottery type restores the three retries.
                                maxRetryNum = 3;
                                // A record whose type differs from AppConstants.lotteryType is
                                // skipped without updating time or size, so the next wait and the
                                // stop test still use the previous record.
                                if(AppConstants.lotteryType!=baseResponse.getData().getLotteryType()){
                                    return;
                                }
                                // size is still 0 before the first accepted record, so the first
                                // record goes to success and later ones to refresh. A record with
                                // an empty number list also leaves size at 0, which sends the next
                                // record to success again.
                                if (size == 0) {
                                    if (mRootView != null) {
                                        mRootView.success(baseResponse.getData());
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView.refresh(baseResponse.getData());
                                    }
                                }
                                // Stored after the view is updated, so the size test above always
                                // sees the previous record.
                                time = baseResponse.getData().getInterval();
                                size = baseResponse.getData().getNumberList().size();
                            }
                        } else {
                            // A failing reply shows its sub-message but leaves the polling state
                            // untouched, and the repeat continues.
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the error to mErrorHandler first, and that includes the
                        // deliberate stop error raised inside repeatWhen.
                        super.onError(t);
                        // Each error restarts the whole chain with a fresh subscription, up to 3
                        // times in a row, unless polling was stopped on purpose. A response with
                        // non-null data restores the count.
                        if (maxRetryNum > 0 && size != 8 && homeFragment.showTag) {
                            // Each restart builds a new chain that reads the token again. Three
                            // failures in a row take the count from 3 to 2 to 1 to 0, and the
                            // fourth error ends polling until lastLotteryRecord is called again.
                            maxRetryNum--;
                            lastLotteryRecord(homeFragment);
                        }
                    }
                });
    }

    public void getIndexColorData(String token) {
        mModel.getObserableIndexColor(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeColorBean>>(mErrorHandler) {
                    // Prints the stack trace without calling super, so the failure is not routed
                    // through mErrorHandler and the view receives nothing.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<HomeColorBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getHomeColorSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Forwards params to the model as given, with no token added here, unlike the ad list methods,
     * which build their own map. Failures end silently as in getIndexBanner.
     */
    public void getIndexImageData(Map params) {
        mModel.getObserableIndexImage(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeImageBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse<HomeImageBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getHomeImageSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Forwards params as given. A failing reply shows its sub-message, while a failed request
     * produces no feedback.
     */
    public void getShare(Map params) {
        mModel.getObserableShare(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewShareBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getShareSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    public void getIndexGg(String token) {
        mModel.getObserableGg(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GgBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse<GgBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getGgSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Reports a completed share with the raw BaseResponse, since no data is read. Only success
     * reaches the view through getSubmitShareSuccess; a failing reply and a failed request both
     * end without feedback.
     */
    public void getShareSuccess(Map params) {
        mModel.getObserableShareSuccess(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getSubmitShareSuccess();
                        }
                    }
                });
    }

    public void getChatList(String token) {
        mModel.getObservableChatList(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatRoomListBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse<ChatRoomListBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getChatListSuccess(baseResponse.getData());
                        } else {
                            // This failure path shows getMessage, where the other home requests
                            // show getSubMsg.
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * Does not override onError, so a failed request goes through the default
     * ErrorHandleSubscriber handling to mErrorHandler. A reply that reports failure is ignored.
     */
    public void getUserSpeechState(String token){
        mModel.getObservableUserSpeechState(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserSppechStateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserSppechStateBean> baseResponse) {
                        if(baseResponse.isSuccess()){
                            mRootView.getChatRoomStatusSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Takes no token. Only a successful reply reaches the view, and failures of either kind
     * produce no feedback.
     */
    public void getWebVersionUrl() {
        mModel.getObservableWebVersionUrl()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WebVersionBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse<WebVersionBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getWebVersionUrlSuccess(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Reads the stored token itself and asks for ad type 17. The type is passed back to
     * getAdListSuccess, which is how this reply can be told apart from getMiddleAdList's, since
     * both share that callback.
     */
    public void getTopAdList() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        int type = 17;
        params.put("type", type);
        mModel.getObserable_adlist(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getAdListSuccess(baseResponse.getData(), type);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The same request as getTopAdList with type 18, sharing its callback and its silent handling
     * of failed requests.
     */
    public void getMiddleAdList() {
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        int type = 18;
        params.put("type", type);
        mModel.getObserable_adlist(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommAdvertBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResponse<CommAdvertBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getAdListSuccess(baseResponse.getData(), type);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Skips the request entirely when the stored token is empty, so that case makes no call and
     * gets no callback.
     */
    public void requestOverviewMessage() {
        String token = SPUtils.getInstance().getString("token");
        if(TextUtils.isEmpty(token)){
            return;
        }
        // Only a successful reply is delivered; failed requests and failing replies are dropped.
        mModel.getMessageOverview(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessagesOverviewBean>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onNext(BaseResponse<ChatMessagesOverviewBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.reqDataSuccess(baseResponse.getData());
                }
            }
        });
    }

    /**
     * Requests the switch buttons with a fixed argument of 1. Unlike most methods here, request
     * errors are left to the default ErrorHandleSubscriber handling.
     */
    public void getLotterySwitchButton() {
        mModel.getLotterySwitchButton(1)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DialogLotteryButtonListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DialogLotteryButtonListBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.getLotterySwitchButtonSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

}
