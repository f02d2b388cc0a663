/*
 * Declares four Model requests with matching View callbacks: a paged GuessSelectBean list, a
 * betting submission, a currency String list and account info. List results reach their callbacks
 * unwrapped as plain Lists. betting returns a raw BaseResponse, and its callback takes a plain
 * String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AccountInfoBean;
import com.app.lhcs.mvp.model.bean.GuessSelectBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface GuessXdDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getGuessSelectBeanSuccess(List<GuessSelectBean> beans);

        void bettingSuccess(String s);

        void getCurrencyListSuccess(List<String> beans);

        void getAccountInfoSuccess(AccountInfoBean accountInfoBean);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<GuessSelectBean>>> getGuessSelectBean(int page, int pageSize);

        /**
         * Takes the period separately and the rest of the request as an OkHttp RequestBody, so the
         * caller builds the body itself.
         */
        Observable<BaseResponse> betting(String period, RequestBody body);

        Observable<BaseResponse<List<String>>> getCurrencyList();

        /**
         * Takes a raw Map, unlike the typed arguments of the other three requests, and wraps
         * AccountInfoBean.
         */
        Observable<BaseResponse<AccountInfoBean>> getAccountInfo( Map params);
    }
}
