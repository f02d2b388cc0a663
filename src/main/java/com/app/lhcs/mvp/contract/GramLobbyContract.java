/*
 * Pairs an empty Model and an empty View interface, so each carries only what IModel and IView
 * declare.
 */
package com.app.lhcs.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe:聊天室大厅contract
 */
public interface GramLobbyContract {

    interface Model extends IModel {

    }

    interface View extends IView {


    }
}
