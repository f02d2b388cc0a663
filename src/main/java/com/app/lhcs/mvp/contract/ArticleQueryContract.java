/*
 * Contract for an article search. The model turns a params map into an Observable of BaseResponse
 * holding an ArticleSearchBean, which the view receives.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ArticleQueryContract {
    interface View extends IView {
        void getDataSuccess(ArticleSearchBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map params);
    }
}
