/*
 * Connects the chatting page's Model interface to ChattingPageModel inside the Dagger graph.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.ChattingPageContract;
import com.app.lhcs.mvp.model.ChattingPageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ChattingPageContract.Model to ChattingPageModel for ChattingPageFragment.
 */
@Module
public abstract class ChattingPageModule {

    /**
     * With no scope annotation here, the binding keeps whatever scope ChattingPageModel's own
     * binding declares.
     */
    @Binds
    abstract ChattingPageContract.Model bindChattingPageModel(ChattingPageModel model);
}
