/*
 * Declares a transfer record request, sent as a form-field map, that yields a list of
 * TransferRecordBean, and a View callback receiving that list with an isLoad flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.TransferRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface MyTransferRecordContract {
    interface Model extends IModel{
        Observable<BaseResponse<List<TransferRecordBean>>> bgAmountTransferRecord(@FieldMap Map<String, Object> params);
    }

    interface View extends IView {
        void getAmountTransferRecord(List<TransferRecordBean> data, boolean isLoad);

    }
}
