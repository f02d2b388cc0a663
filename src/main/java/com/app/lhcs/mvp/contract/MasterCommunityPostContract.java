/*
 * Loads master posts with a parameter map plus a separate int type. The follow, unfollow and
 * thumb-up requests return untyped BaseResponse results that carry no payload.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MasterArticleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MasterCommunityPostContract {
    interface View extends IView {

        void successlist(MasterArticleBean data);

        /**
         * The follow and unfollow callbacks take an int type instead of response data, while
         * thumbSuccess takes no arguments.
         */
        void commitCocernSuccess(int type);

        void concernCancelSuccess(int type);

        void thumbSuccess();

    }

    interface Model extends IModel {

        Observable<BaseResponse<MasterArticleBean>> getMasterPostList(Map<String, Object> params, int type);

        Observable<BaseResponse> getObservableCommitCocern(Map params);

        Observable<BaseResponse> getObservableConcernCancel(Map params);

        Observable<BaseResponse> thumbUp(Map<String, Object> params);

    }
}
