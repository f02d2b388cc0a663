/*
 * Contract for a user's publish history. The model requests a UserPublishBeanList from a field map
 * as an Observable of BaseResponse, and the view receives it and exposes its Activity.
 */
package com.app.lhcs.mvp.contract;

import android.app.Activity;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface ArticleHistoryContract {
    interface View extends IView {
        Activity getActivity();

        void getUserPublish(UserPublishBeanList bean);

    }

    interface Model extends IModel{
        Observable<BaseResponse<UserPublishBeanList>> userPublish(@FieldMap Map<String, Object> params);

    }
}
