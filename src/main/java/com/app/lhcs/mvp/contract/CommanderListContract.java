/*
 * Fetches a CommanderListBean keyed by a user name rather than a token, and passes it to the View
 * on success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CommanderListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommanderListContract {

    interface Model extends IModel {
        Observable<BaseResponse<CommanderListBean>> getObservableCommanderList(String userName);
    }


    interface View extends IView {
        void getDataSuccess(CommanderListBean data);

    }
}
