/*
 * Contract whose model takes an untyped Map and emits a SendRecordBean, which the view receives in
 * one callback; its shapes match ReceiveRedEnvelopeContract.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SendRecordContract {
    interface View extends IView {
        void getDataSuccess(SendRecordBean bean);

    }

    interface Model extends IModel {
        Observable<BaseResponse<SendRecordBean>> getObservableSendRecord(Map map);
    }
}
