/*
 * Contract where the view supplies an RxPermissions instance and its Activity, and the model sends
 * a list of multipart parts through one of two calls whose results are a SubCommentListBean or a
 * CommentListBean.
 */
package com.app.lhcs.mvp.contract;

import android.app.Activity;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface PublishCommentContract {
    interface View extends IView {
        RxPermissions getRxPermissions();
        Activity getActivity();

        /**
         * Takes both bean types together with a type and two positions, so one callback can serve
         * results from either model call.
         */
        void commitCommonSuccess(int type,
                                 int positionF,
                                 int positionS,
                                 SubCommentListBean subCommentListBean,
                                 CommentListBean f);

    }

    interface Model extends IModel {
        Observable<BaseResponse<SubCommentListBean>> commitCommon4Pic(List<MultipartBody.Part> map);
        Observable<BaseResponse<CommentListBean>> commitCommon4PicDetail(List<MultipartBody.Part> map);

    }
}
