/*
 * An empty MVP contract: Model and View add nothing to IModel and IView.
 */
package com.app.lhcs.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChatPartContract {

    interface Model extends IModel {
    }


    interface View extends IView {
    }
}
