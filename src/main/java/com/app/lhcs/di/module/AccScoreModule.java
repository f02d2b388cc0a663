package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AccScoreContract;
import com.app.lhcs.mvp.model.AccScoreModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AccScore Model binding.
 */
@Module
public abstract class AccScoreModule {

    @Binds
    abstract AccScoreContract.Model bindAccScoreModel(AccScoreModel model);
}
