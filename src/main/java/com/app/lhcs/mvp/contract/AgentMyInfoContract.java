/*
 * Contract for an agent's own info screen. The model loads an AgentMyInfoBean for a token as an
 * Observable of BaseResponse, which the view then receives.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AgentMyInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AgentMyInfoContract  {
    interface View extends IView {
        void getAgentMyInfoRequest(AgentMyInfoBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AgentMyInfoBean>> agentMyInfo(@Field("token") String token);
    }
}
