/*
 * Contract whose single model call takes an untyped field map, emits an untyped BaseResponse, and
 * is reported to the view only as success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingUpdaptePassContract {
    interface View extends IView {
        void updateSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getObservableUpdatePass(Map bodyMap);
    }
}
