/*
 * Contract with a token-only call that fetches a RecordsConstantBean and a map-based call that
 * sends a record and emits one ChatMessageListBean.ListBean, the nested type the view receives on
 * success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.RecordsConstantBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SendRecordsContract {
    interface View extends IView {
        void getDefaultSuccess(RecordsConstantBean bean);

        void sendSuccess(ChatMessageListBean.ListBean listBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChatMessageListBean.ListBean>> getObservableSendRecord(Map map);

        Observable<BaseResponse<RecordsConstantBean>> getObservabletDedaultRecord(String token);
    }
}
