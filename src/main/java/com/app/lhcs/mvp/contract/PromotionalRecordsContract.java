/*
 * Declares empty Model and View interfaces that add nothing to IModel and IView.
 */
package com.app.lhcs.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PromotionalRecordsContract {
    interface Model extends IModel{

    }

    interface View extends IView {

    }
}
