/*
 * Loads score records, query type lists, account data and account records for a fragment-scoped
 * score screen. Each method asks the contract Model for an observable, composes
 * RxUtils.applySchedulers(mRootView) onto it, and subscribes an ErrorHandleSubscriber tied to the
 * injected mErrorHandler. A response whose isSuccess() holds has its data handed to the matching
 * View callback. Any other response has its sub-message shown through showMessage, and stream
 * errors go to the error handler. The four request methods do not depend on one another and share
 * only the injected fields, which onDestroy clears.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.AccScoreContract;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.app.lhcs.mvp.model.bean.NumberNoteDetailBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AccScorePresenter extends BasePresenter<AccScoreContract.Model, AccScoreContract.View> {
    /**
     * Every subscriber below is built with this handler, so it must still be set when a request
     * starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AccScorePresenter(AccScoreContract.Model model, AccScoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs before the fields are nulled; after this point, starting a request
     * would hand a null handler to its subscriber.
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
     * The map is forwarded to the Model as given, and a successful payload arrives as a
     * NumberNoteDetailBean for getScoreRecordSuccess.
     */
    public void getScoreRecord(Map map) {
        mModel.getScoreRecord(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<NumberNoteDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<NumberNoteDetailBean> numberNoteDetailBeanBaseResponse) {
                if (numberNoteDetailBeanBaseResponse.isSuccess()) {
                    mRootView.getScoreRecordSuccess(numberNoteDetailBeanBaseResponse.getData());
                } else {
                    mRootView.showMessage(numberNoteDetailBeanBaseResponse.getSubMsg());
                }
            }
        });
    }


    /**
     * The token is read from SPUtils under key "token" at call time, not cached in the presenter,
     * and tag is passed through as is.
     */
    public void getqueryTypeList(int tag) {
        mModel.getqueryTypeList(SPUtils.getInstance().getString("token"), tag).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<DetailQueryBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<DetailQueryBean>> listBaseResponse) {
                if (listBaseResponse.isSuccess()) {
                    mRootView.getqueryTypeListSuccess(listBaseResponse.getData());
                } else {
                    mRootView.showMessage(listBaseResponse.getSubMsg());
                }
            }
        });
    }

    /**
     * Sends "2" as the second Model argument, whereas the Caijin presenter sends "1" for this same
     * account request.
     */
    public void getAccountData(String account) {
        mModel.getObservableAccount(account, "2").compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AccountBean> accountBeanBaseResponse) {
                if (accountBeanBaseResponse.isSuccess()) {
                    mRootView.getDataSuccess(accountBeanBaseResponse.getData());
                } else {
                    mRootView.showMessage(accountBeanBaseResponse.getSubMsg());
                }
            }
        });
    }

    /**
     * Same record request and handling as in the Caijin presenter: the map goes to the Model
     * unchanged, and failure is shown via showMessage.
     */
    public void getAccountDataRecod(Map map) {
        mModel.getObservableAccountRecord(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AccountRecordBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AccountRecordBean> accountBeanBaseResponse) {
                if (accountBeanBaseResponse.isSuccess()) {
                    mRootView.getDataRecordSuccess(accountBeanBaseResponse.getData());
                } else {
                    mRootView.showMessage(accountBeanBaseResponse.getSubMsg());
                }
            }
        });
    }
}
