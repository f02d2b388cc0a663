/*
 * Runs the chat screen's server requests. Each public method takes an observable request from the
 * model and composes it with the view for threading and lifecycle. An ErrorHandleSubscriber then
 * hands a successful response's data to a matching view callback, and usually shows the server's
 * message when the response fails. Transport errors go to the injected RxErrorHandler and never
 * reach onNext. The requests don't depend on each other, except lastLotteryRecord: it polls
 * repeatedly and keeps its state in the fields time, size and maxRetryNum, so each later call
 * starts from what the previous one left. Several requests read the saved token from SPUtils just
 * before calling the model.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ChatContract;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatNoticeBean;
import com.app.lhcs.mvp.model.bean.ChatReCommendBean;
import com.app.lhcs.mvp.model.bean.ChatWebsiteBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewChatWebsiteBean;
import com.app.lhcs.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.dialogplus.DialogPlus;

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

import okhttp3.MultipartBody;

@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown, so a request started after onDestroy would
        // pass a null handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取聊天窗口公告列表
     *
     * @param type
     */
    public void getChatNoticeList(String type) {
        // Only a successful response reaches the view; a failed one is dropped without any
        // message, unlike most requests here.
        mModel.getObservableChatNoticeList(type).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatNoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatNoticeBean> chatNoticeBean) {
                        if (chatNoticeBean.isSuccess()) {
                            mRootView.getChatNoticeSuccess(chatNoticeBean.getData());
                        }
                    }
                });
    }

    /**
     * 顶部网址
     */
    public void getChatWebsiteData(String type) {
        mModel.getObservableChatWebsite(type).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatWebsiteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatWebsiteBean> c) {
                        if (c.isSuccess()) {
                            mRootView.getWebsiteDataSuccess(c.getData());
                        } else {
                            mRootView.showMessage(c.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取消息
     */
    public void getChatMessageList(Map map) {
        mModel.getObservableChatMessageList(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean> c) {
                        if (c.isSuccess()) {
                            mRootView.getMessageSuccess(c.getData());
                        } else {
                            mRootView.showMessage(c.getMessage());
                        }
                    }
                });
    }

    /**
     * 抢红包
     */

    public void grabRedEnvelope(Map map, DialogPlus dialog, int position) {
        mModel.getObservableGrabRedEnvelope(map).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse c) {
                        // The dialog closes on every server reply, before the result is read,
                        // while a transport error goes to the default onError and leaves the
                        // dialog open.
                        dialog.dismiss();
                        int subCode = c.getSubCode();
                        // Three outcomes: a failure with subCode 50001 shows the server's subMsg;
                        // any other failure, or a success carrying subCode 31023, reports false
                        // for position; only a success with another subCode reports true. For
                        // example, success with subCode 0 gives true, and failure with 31023 gives
                        // false.
                        if (!c.isSuccess() || subCode == 31023) {
                            if (!c.isSuccess() && subCode == 50001) {
                                mRootView.showMessage(c.getSubMsg());
                            } else {
                                mRootView.getgrabRedEnvelopeResult(false, position);
                            }
                        } else {
                            mRootView.getgrabRedEnvelopeResult(true, position);
                        }
                    }
                });
    }

    /**
     * 发送文字消息
     */
    public void sendChatText(Map map) {
        // When subscribeOn is stacked, the one nearest the source takes effect, so the request is
        // subscribed on the io scheduler. Results are delivered on the main thread, and the chain
        // is disposed with the view's lifecycle.
        mModel.sendChatText(map)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean.ListBean> c) {
                        if (c.isSuccess()) {
                            mRootView.sendTextSuccess(c.getData());
                        } else {
                            mRootView.showMessage(c.getMessage());
                        }
                    }
                });
    }


    /**
     * 聊天发送图片
     *
     * @param parts
     */
    public void postImage(List<MultipartBody.Part> parts) {
        // The parts list goes to the model unchanged; on success, the returned message item is
        // passed to sendChatImageSuccess.
        mModel.getObservableChatImage(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean.ListBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.sendChatImageSuccess(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置已读
     *
     * @param maxId  当前列表中最大id
     * @param chatId 标记为已读的群聊或私聊id
     */
    public void confirmHasRead(int maxId, int chatId) {
        // The token is read again on each call, so a newly saved token is used by the next
        // request.
        String token = SPUtils.getInstance().getString("token");
        mModel.confirmHasRead(token, maxId, chatId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed response is dropped without a message, so onReadSuccess fires
                        // only when the server accepts the read mark.
                        if (response.isSuccess()) {
                            mRootView.onReadSuccess();
                        }
                    }
                });
    }


    /**
     * 群组邀请
     *
     * @param groupId 群组id，为0时不带群组
     * @param userId  用户id
     * @param type    1 同意
     */
    public void processInvite(int groupId, int userId, int type, int position) {
        String token = SPUtils.getInstance().getString("token");
        // A groupId of 0 picks the overload without a group id; for example, processInvite(0, 42,
        // 1, 3) calls processInvite(token, 42, 1).
        Observable<BaseResponse> observable = groupId == 0 ?
                mModel.processInvite(token, userId, type) :
                mModel.processInvite(token, groupId, userId, type);
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Any type other than 1 is reported as not accepted, together with the
                            // list position the caller passed in.
                            mRootView.onProcessInviteSuccess(type == 1, position);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The polling interval in seconds, taken from the last accepted record; it starts at 1, so the
     * first repeat waits one second.
     */
    private int time = 1;
    /**
     * The length of the last accepted record's number list. A value of 0 sends the next record to
     * success instead of refresh, and polling stops once it reaches 8. Nothing resets it, so it
     * carries over into later calls.
     */
    private int size;

    /**
     * repeatWhen resubscribes to the model request each time it completes, after waiting time
     * seconds, until the stop condition holds. onNext updates time and size, and the next repeat
     * decision reads them. The activity's showTag and lotteryType are read on every cycle, so
     * changing them steers the loop.
     */
    public void lastLotteryRecord(final ChatActivity homeFragment, Map<String, Object> map) {
        mModel.getObserable_lastLotteryRecord(map)
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable)
                            throws Exception {
                        // flatMap runs once per completion of the request. The inner observable's
                        // emission triggers the next subscription, and its error ends the repeat.
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {

                                // Returning an error ends the repeat and passes the error to
                                // onError, where no retry follows for this planned stop.
                                if (size == 8 || !homeFragment.showTag) {
                                    return Observable.error(new Throwable());
                                }

                                // When time is 1 or more, the wait is time seconds; for example,
                                // an interval of 5 gives 5000 ms. An interval of 0, a negative
                                // one, or a product that overflows to negative all fall back to
                                // 1000 ms.
                                if (time * 1000 >= 1000) {
                                    return Observable.just(1).delay(time * 1000, TimeUnit.MILLISECONDS);
                                } else {
                                    return Observable.just(1).delay(1000, TimeUnit.MILLISECONDS);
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
                    public void onNext(BaseResponse<LastLotteryRecordBean> resultBeanBaseResponse) {
                        if (resultBeanBaseResponse.isSuccess()) {
                            if (resultBeanBaseResponse.getData() != null) {
                                // A record for another lottery type is ignored entirely, so time,
                                // size and the retry count keep their old values.
                                if (homeFragment.lotteryType != resultBeanBaseResponse.getData()
                                        .getLotteryType()) {
                                    return;
                                }
                                maxRetryNum = 3;
                                // The first accepted record, while size is still 0, goes to
                                // success and later ones go to refresh. For example, after a
                                // record with 3 numbers, the next record goes to refresh.
                                if (size == 0) {
                                    if (mRootView != null) {
                                        mRootView.success(resultBeanBaseResponse.getData());
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView.refresh(resultBeanBaseResponse.getData());
                                    }
                                }
                                // These are stored after the view call, so the stop check inside
                                // repeatWhen sees this record's interval and list size.
                                time = resultBeanBaseResponse.getData().getInterval();
                                size = resultBeanBaseResponse.getData().getNumberList().size();
                            }
                        } else {
                            mRootView.showMessage(resultBeanBaseResponse.getSubMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // super hands every error to mErrorHandler first, including the Throwable
                        // of the planned stop.
                        super.onError(t);
                        // Each error other than the planned stop restarts the whole chain, at most
                        // three times in a row. An accepted record resets the count in between.
                        if (maxRetryNum > 0 && size != 8 && homeFragment.showTag) {
                            maxRetryNum--;
                            lastLotteryRecord(homeFragment, map);
                        }
                    }
                });
    }

    /**
     * Retries left for lastLotteryRecord: onError decrements it and each accepted record sets it
     * back to 3. Like time and size, it is shared across calls.
     */
    int maxRetryNum = 3;

    /**
     * 投注
     */
    public void getSubmitLotteryUserBet(Map map) {
        mModel.getSubmitLotteryUserBet(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getSubmitLotteryUserBetSuccess();
                        } else {
                            // A failure shows getSubMsg rather than getMessage, as the red
                            // envelope and lottery record requests do.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getChatRecommendList() {
        // The token is read at call time and passed on as the request's only argument.
        String token = SPUtils.getInstance().getString("token");
        mModel.getChatRecommendList(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewChatWebsiteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewChatWebsiteBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getChatRecommendListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getChatRecommendDetail(int typeId) {
        String token = SPUtils.getInstance().getString("token");
        // The request map is built here from the stored token and typeId rather than by the
        // caller.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("typeId", typeId);
        mModel.getChatRecommendDetail(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatReCommendBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatReCommendBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getChatRecommendDetailSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
