/*
 * Pages the master-column article search for its fragment. getArticleSearch adds the page number
 * and size to the caller's filter map and sends it through the model with the loading dialog. A
 * good reply updates pageNum, the only state kept between calls, before the view gets the data and
 * the more flag. pageNum starts at 1, so a load-more sent before any refresh asks for page 2.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.MasterColumnContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The master-column articles, paged here: a refresh asks for page 1, a load-more for the next page.
 */
@FragmentScope
public class MasterColumnPresenter extends BasePresenter<MasterColumnContract.Model, MasterColumnContract.View> {
    /**
     * Sent as pageSize with every request, so page numbers only line up while it stays the same.
     */
    private static final int PAGE_SIZE = 10;
    /** The last page shown. */
    private int pageNum = 1;

    /**
     * Public because the hand-written Dagger component (another package, no generated
     * _MembersInjector) sets them after construction.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MasterColumnPresenter(MasterColumnContract.Model model, MasterColumnContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base presenter has torn down, so they are no longer
     * held once the fragment is gone.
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
     * Adds pageNum / pageSize to the caller's filters; more = false replaces the list, true
     * appends the next page.
     */
    public void getArticleSearch(Map<String, Object> params, final boolean more) {
        // With pageNum 3, a load-more asks for page 4 and a refresh asks for page 1; pageNum
        // itself waits for the reply.
        final int page = more ? pageNum + 1 : 1;
        // Written into the caller's map, so any pageNum or pageSize the caller set is overwritten,
        // and a reused map keeps the last values.
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        mModel.getObservableArticleSearch(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> baseResponse) {
                        // A success with null data takes the else branch and shows the
                        // sub-message.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            ArticleSearchBean data = baseResponse.getData();
                            boolean empty = data.getList() == null || data.getList().isEmpty();
                            // A refresh always sets pageNum to 1, even when empty. A load-more
                            // only moves it when articles came back: after an empty page 5,
                            // pageNum stays 4 and the next load-more asks for page 5 again.
                            if (!more || !empty) {
                                pageNum = page;
                            }
                            // Only an empty load-more gets the no-more notice; an empty refresh
                            // goes to the view quietly.
                            if (more && empty) {
                                mRootView.showMessage("没有更多了");
                            }
                            // Called even for an empty page; more tells the view whether to append
                            // or replace.
                            mRootView.getDataSuccess(data, more);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
