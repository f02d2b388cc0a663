/*
 * Declares two article search requests with identical signatures and a BannerTwo request, all
 * three taking a raw Map.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface OfResourcesListContract {
    interface Model extends IModel{
        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map map);
        /**
         * Returns the same ArticleSearchBean type as getObservableArticleSearch, and the View has
         * only one getDataSuccess callback for that type.
         */
        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map map);
        Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map map);
    }

    interface View extends IView {
        void getDataSuccess(ArticleSearchBean articleSearchBean);
        void getBannerTwo(BannerTwo data);
    }
}
