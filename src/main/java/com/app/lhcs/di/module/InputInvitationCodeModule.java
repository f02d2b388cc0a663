/*
 * Gives the invitation-code input screen its Model interface through Dagger, backed by
 * InputInvitationCodeModel.
 */
package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.InputInvitationCodeContract;
import com.app.lhcs.mvp.model.InputInvitationCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the InputInvitationCode Model binding.
 */
@Module
public abstract class InputInvitationCodeModule {

    /**
     * Dagger must already know how to build InputInvitationCodeModel; this method only maps the
     * interface onto it.
     */
    @Binds
    abstract InputInvitationCodeContract.Model bindInputInvitationCodeModel(InputInvitationCodeModel model);
}
