/*
 * Pairs one search request, built from a String-keyed parameter map and answered with a
 * BaseResponse wrapping a ListPictureTypeBean, with the single View callback that takes that bean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ListPictureTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LiuheGallerySearchContract {
    interface View extends IView {
        void success(ListPictureTypeBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ListPictureTypeBean>> getObserable_search(Map<String, Object> params);
    }
}
