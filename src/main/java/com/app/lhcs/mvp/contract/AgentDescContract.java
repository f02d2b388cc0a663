/*
 * Contract for an agent description screen. The model can fetch the description and submit an
 * agent application for a token, and the view gets either the AgentDescBean or the raw application
 * BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AgentDescBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface AgentDescContract  {
    interface View extends IView {
        void getAgentApplySecceed(BaseResponse baseResponse);
        void getAgentGgentDesc(AgentDescBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse> agentApply(@Field("token") String token);
        Observable<BaseResponse<AgentDescBean>> agentGgentDesc(@Field("token") String token);

    }
}
