/*
 * Contract for an agent detail screen. The model fetches brokerage records for a token as an
 * Observable of BaseResponse, and the view receives the AgentDetailBean payload.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AgentDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AgentAgentDetailsContract  {
    interface View extends IView {
        void getAgentListBrokerageRecord(AgentDetailBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AgentDetailBean>> agentListBrokerageRecord(@Field("token") String token);
    }
}
