/*
 * Exposes GuessDetailMyAttendModel to Dagger under the GuessDetailMyAttendContract.Model interface
 * type.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.GuessDetailMyAttendContract;
import com.app.lhcs.mvp.model.GuessDetailMyAttendModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the GuessDetailMyAttend Model binding.
 */
@Module
public abstract class GuessDetailMyAttendModule {

    /**
     * Requests for the interface resolve through GuessDetailMyAttendModel's binding, keeping its
     * scope rather than adding one here.
     */
    @Binds
    abstract GuessDetailMyAttendContract.Model bindGuessDetailMyAttendModel(GuessDetailMyAttendModel model);
}
