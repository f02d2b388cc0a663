/*
 * Contract for a full comment list. The model loads comments, posts a comment and likes one, each
 * built from a params map. The view's commit and like callbacks take an int position rather than a
 * returned bean, since those two model calls return an untyped BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AllCommentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AllCommentContract {

    interface View extends IView {
        void getDataSuccess(AllCommentBean bean);

        void commitCommonSuccess(int position);

        void thumbUpSuccess(int position);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AllCommentBean>> getObservableAllComment(Map params);

        Observable<BaseResponse> getObservableCommitCommon(Map params);

        Observable<BaseResponse> getObservableThumbUp(Map params);
    }
}
