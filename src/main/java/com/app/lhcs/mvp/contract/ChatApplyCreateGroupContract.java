/*
 * Applies to create a group with only a token and reports the untyped response to the View as one
 * boolean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChatApplyCreateGroupContract {

    interface Model extends IModel {

        Observable<BaseResponse> applyCreateGroup(String token);
    }


    interface View extends IView {
        void onApplySuccess(boolean isSuccess);
    }
}
