// Stand-in for MVPArms (com.jess.arms): IModel, the base of every contract's Model.
package com.jess.arms.mvp;

public interface IModel {
    /** Called by the presenter when it is destroyed; releases what the model holds. */
    void onDestroy();
}
