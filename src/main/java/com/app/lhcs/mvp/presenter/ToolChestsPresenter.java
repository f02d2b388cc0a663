package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ToolChestsContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the tool hub's article list. The hub only says "first page" or "next page", so the
 * page number is kept here.
 */
@ActivityScope
public class ToolChestsPresenter extends BasePresenter<ToolChestsContract.Model, ToolChestsContract.View> {
    /**
     * Article type of the tool hub's list; ArticleDetailsActivity is opened with the same type.
     */
    private static final int ARTICLE_TYPE_TOOLS = 12;
    private static final int PAGE_SIZE = 10;

    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The next page to ask for; it moves on only after a non-empty page arrived.
     */
    private int pageNum = 1;

    @Inject
    public ToolChestsPresenter(ToolChestsContract.Model model, ToolChestsContract.View rootView) {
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
     * true asks for the first page again (the view replaces its list), false for the next page
     * (the view appends it). The flag is handed back with the page.
     */
    public void getArticleSearch2(final boolean isRefresh) {
        final int page = isRefresh ? 1 : pageNum;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", ARTICLE_TYPE_TOOLS);
        map.put("pageSize", PAGE_SIZE);
        map.put("pageNum", page);
        mModel.getObservableArticleSearch2(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleSearchBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            ArticleSearchBean data = baseResponse.getData();
                            if (data != null && data.getList() != null && data.getList().size() > 0) {
                                pageNum = page + 1;
                            } else if (isRefresh) {
                                pageNum = 1;
                            }
                            mRootView.getDataSuccess(data, isRefresh);
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }
}
