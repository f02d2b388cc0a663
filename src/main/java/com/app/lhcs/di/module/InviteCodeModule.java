package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.InviteCodeContract;
import com.app.lhcs.mvp.model.InviteCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the InviteCode Model binding.
 */
@Module
public abstract class InviteCodeModule {

    @Binds
    abstract InviteCodeContract.Model bindInviteCodeModel(InviteCodeModel model);
}
