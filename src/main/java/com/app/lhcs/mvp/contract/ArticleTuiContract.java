/*
 * Declares empty View and Model interfaces that add nothing to IView and IModel.
 */
package com.app.lhcs.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ArticleTuiContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
