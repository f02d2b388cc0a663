/*
 * Contract with three model calls, two taking a token string and one a field map: a menu list, an
 * H5 URL string, and a notice bean; each typed payload matches one view callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.RechargeMenuBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface RechargeCentreContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getRechargeMenuSuccess(List<RechargeMenuBean> rechargeMenuBeans);

        void getChargeH5UrlSuccess(String url);

        void getCompanyAccountRemindPopListSuccess(IndexNoticeBean indexNoticeBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<RechargeMenuBean>>> getRechargeMenu(@Field("token") String token);

        /**
         * Emits the URL as a plain String payload rather than a bean.
         */
        Observable<BaseResponse<String>> getChargeH5Url(String token);

        Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(@FieldMap Map<String, Object> bodyMap);
    }
}
