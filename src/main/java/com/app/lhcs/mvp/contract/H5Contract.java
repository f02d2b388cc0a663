/*
 * Declares an FAQ list request plus a share-info and share-report pair, each with a View callback.
 * getListFaq filters by a search string and an int type and wraps a List of QABean, which
 * getListFaqSuccess receives unwrapped.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.QABean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface H5Contract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * 获取常见问题数据
         *
         * @param data
         */
        void getListFaqSuccess(List<QABean> data);

        void getShareSuccess(NewShareBean bean);

        /**
         * Takes no argument, matching the raw BaseResponse of getObserableShareSuccess.
         */
        void getSharefinishSuccess();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<QABean>>> getListFaq(String searchVal, int type);

        Observable<BaseResponse<NewShareBean>> getObserableShare(Map params);

        /**
         * 新版分享成功上报
         *
         * @param params
         * @return
         */
        Observable<BaseResponse> getObserableShareSuccess(Map params);
    }
}
