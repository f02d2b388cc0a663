/*
 * Declares two parallel ways to load customer service contact data from a token: one returns a
 * single CustomerServiceBean and the V3 one returns a list of CustomerServiceV3Bean, each with its
 * own View callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CustomerServiceBean;
import com.app.lhcs.mvp.model.bean.CustomerServiceV3Bean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ContactCustomerServiceActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getContactMsgSuccess(CustomerServiceBean bean);
        void getContactMsgSuccessV3(List<CustomerServiceV3Bean> list);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<CustomerServiceBean>>getObservableCustomerService(String token);
        /**
         * The V3 payload is List<CustomerServiceV3Bean>, which matches getContactMsgSuccessV3
         * rather than getContactMsgSuccess.
         */
        Observable<BaseResponse<List<CustomerServiceV3Bean>>> getCustomerServiceDataV3(String token);

    }
}
