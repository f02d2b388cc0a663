/*
 * Contract for a VIP application screen. The model loads a text string and a platform list, then
 * submits an application with a title, content and post ids. The view gets each result and exposes
 * its Activity.
 */
package com.app.lhcs.mvp.contract;

import android.app.Activity;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ApplyFindVipContract  {
    interface View extends IView{
        void getVipPostTextSucceed(String msg);
        void getPingtai(List<PingtaiBean.ListBean> list);
        void submitPostApplySucceed(String msg);

        Activity getActivity();
    }

    interface Model extends IModel{
        Observable<BaseResponse<String>>getVipPostText();
        Observable<BaseResponse<String>> submitPostApply(String title, String content, String postIds);
        Observable<BaseResponse<List<PingtaiBean.ListBean>>> getPingtaiList(String token, String status);
    }
}
