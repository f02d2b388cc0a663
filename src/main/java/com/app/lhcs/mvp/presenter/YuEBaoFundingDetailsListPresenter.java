/*
 * Loads pages of savings details for one fragment and tracks which page the next load-more should
 * request. getDepositAccountDetail builds the request from the saved token, the type, an optional
 * date, the page and a fixed page size. On success it advances or resets pageNum, then passes the
 * list and the isLoadMore flag to the view. pageNum is the only state, and only the success branch
 * changes it, so a failed or erroring request leaves the next page unchanged.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsListContract;
import com.app.lhcs.mvp.model.bean.DepositDetailBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One page of the savings details: all, out, in or earnings (types 34 to 37), of one day when
 * a date is given, 20 a page.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class YuEBaoFundingDetailsListPresenter extends BasePresenter<YuEBaoFundingDetailsListContract.Model, YuEBaoFundingDetailsListContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public YuEBaoFundingDetailsListPresenter(YuEBaoFundingDetailsListContract.Model model, YuEBaoFundingDetailsListContract.View rootView) {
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
     * The page the next load-more asks for.
     */
    private int pageNum = 1;

    /**
     * date is "yyyy-MM-dd", or empty for every day.
     */
    public void getDepositAccountDetail(int type, String date, boolean isLoadMore) {
        // A refresh always asks for page 1 and leaves pageNum alone until the reply arrives. The
        // page is held in a final local so the callback works from the page actually requested.
        final int page = isLoadMore ? pageNum : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", type);
        // TextUtils.isEmpty also returns true for null, so both null and "" leave out the date key
        // instead of sending it empty.
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        params.put("pageNum", page);
        params.put("pageSize", 20);
        mModel.getDepositAccountDetail(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<DepositDetailBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<DepositDetailBean>> response) {
                if (response.isSuccess()) {
                    List<DepositDetailBean> list = response.getData();
                    // Trace: a refresh that returns rows sets pageNum to 2. A load-more of page 2
                    // with rows then sets it to 3. A load-more of page 3 with no rows leaves it at
                    // 3, so the next load-more asks for page 3 again.
                    if (list != null && list.size() > 0) {
                        pageNum = page + 1;
                    } else if (!isLoadMore) {
                        // An empty refresh resets pageNum to 1, so a later load-more starts from
                        // the first page.
                        pageNum = 1;
                    }
                    // The view is called even when the list is null or empty, and isLoadMore is
                    // passed on unchanged.
                    mRootView.getDepositAccountDetailSuccess(list, isLoadMore);
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
