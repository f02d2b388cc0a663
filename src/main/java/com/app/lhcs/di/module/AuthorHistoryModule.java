package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.AuthorHistoryContract;
import com.app.lhcs.mvp.model.AuthorHistoryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the AuthorHistory Model binding.
 */
@Module
public abstract class AuthorHistoryModule {

    @Binds
    abstract AuthorHistoryContract.Model bindAuthorHistoryModel(AuthorHistoryModel model);
}
