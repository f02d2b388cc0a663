/*
 * Declares six Model queries that all yield a DiscountsDetailBean and one View callback that takes
 * it, so any of them can feed getDiscountActivityDetail. Three take a parameter map; the three
 * charge...Payguide methods take no arguments.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.DiscountsDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface DiscountsDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getDiscountActivityDetail(DiscountsDetailBean bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<DiscountsDetailBean>> discountActivityDetail(@FieldMap Map<String, Object> params);


        Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(@FieldMap Map<String, Object> params);

        Observable<BaseResponse<DiscountsDetailBean>> getGoPayguide(@FieldMap Map<String, Object> params);


        /**
         * This call carries no parameters yet returns the same DiscountsDetailBean as the
         * map-based queries above.
         */
        Observable<BaseResponse<DiscountsDetailBean>> chargeCGPayguide();


        Observable<BaseResponse<DiscountsDetailBean>> chargeGBPayguide();


        Observable<BaseResponse<DiscountsDetailBean>> chargeGoPayguide();
    }
}
