/*
 * One Model request with a raw map yields a LoveCodeBean. The View accepts that bean through both
 * refresh and success, so the callback name alone marks which path produced it.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LoveCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoveCodeContract {
    interface View extends IView {
        void refresh(LoveCodeBean data);
        void success(LoveCodeBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoveCodeBean>> getLoveCode(Map maps);
    }
}
