/*
 * Runs an article search from a String-keyed parameter map. getDataSuccess is declared to receive
 * the ArticleSearchBean with an isLoadMore flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MasterColumnContract {
    interface View extends IView {
        void getDataSuccess(ArticleSearchBean data, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map<String, Object> params);
    }
}
