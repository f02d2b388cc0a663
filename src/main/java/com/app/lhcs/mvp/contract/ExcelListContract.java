/*
 * Declares three table queries, each taking a raw Map and paired with its own View callback: the
 * animal and tail lists both yield TailAnimalExcelBean, and the code trend yields CodeTrendBean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.CodeTrendBean;
import com.app.lhcs.mvp.model.bean.TailAnimalExcelBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ExcelListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The animal and tail results share one bean type, so only the callback that gets called
         * tells the view which list arrived.
         */
        void getAniamlSuccess(TailAnimalExcelBean bean);
        void getTailSuccess(TailAnimalExcelBean bean);
        void getCodeTrendSuccess(CodeTrendBean bean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<TailAnimalExcelBean>>getObservableAnimalList(Map params);
        Observable<BaseResponse<TailAnimalExcelBean>>getObservableTailList(Map params);
        Observable<BaseResponse<CodeTrendBean>>getObservableCodeTrendList(Map params);
    }
}
