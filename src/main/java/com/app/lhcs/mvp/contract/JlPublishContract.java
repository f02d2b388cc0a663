/*
 * Declares requests for an article content list, a single article content, a commit, article
 * details and a multipart community commit, with View callbacks for their results. The View must
 * also return its Activity and an RxPermissions instance. Code holding only the View can therefore
 * reach the host and ask for runtime permissions.
 */
package com.app.lhcs.mvp.contract;

import android.app.Activity;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ArticleBean;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface JlPublishContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        Activity getActivity();

        /**
         * getSuccess and getSuccess2 take the same ArticleBean type, and this interface does not
         * say which request feeds which.
         */
        void getSuccess(ArticleBean articleBean);

        /**
         * Takes no argument; both commit requests below return a raw BaseResponse.
         */
        void commitSuccess();

        void getSuccess2(ArticleBean articleBean);

        void getDetailsSuccess(ArticleDetailsBean detailsBean);


        /**
         * Receives the unwrapped List of ArticleBean from getArticleConentList.
         */
        void getArticleConentListSucceed(List<ArticleBean> articleBeans);

        RxPermissions getRxPermissions();
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<ArticleBean>>> getArticleConentList(Map map);

        Observable<BaseResponse<ArticleBean>> getObserableArticleConent(Map map);

        Observable<BaseResponse> getObserableJlcommit(Map map);

        Observable<BaseResponse<ArticleDetailsBean>> getObservableDetailsDtail(Map map);

        /**
         * Sends files as a List of OkHttp MultipartBody.Part with an int type, not a parameter Map
         * like the other four requests.
         */
        Observable<BaseResponse> getObserableCommunityCommit(List<MultipartBody.Part> files, int type);
    }
}
