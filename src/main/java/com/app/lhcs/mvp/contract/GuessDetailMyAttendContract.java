/*
 * Has the same shape as GuessDetailEveryoneContract. getexpertMyBettingRecord takes the same six
 * paging and filter arguments and wraps ExpertbettingRecordBean, which
 * getexpertBettingRecordSuccess receives.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GuessDetailMyAttendContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getexpertBettingRecordSuccess(ExpertbettingRecordBean  expertbettingRecordBean);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        /**
         * Arguments run pageNum, pageSize, type, period, receiverId, matchAll. They are all
         * positional, so swapping two of the int arguments still compiles.
         */
        Observable<BaseResponse<ExpertbettingRecordBean>> getexpertMyBettingRecord(int pageNum, int pageSize, int type, String period, long receiverId,int matchAll);
    }
}
