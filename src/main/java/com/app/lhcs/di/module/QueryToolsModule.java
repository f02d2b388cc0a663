package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.QueryToolsContract;
import com.app.lhcs.mvp.model.QueryToolsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module of QueryToolsActivity: binds the contract's Model to QueryToolsModel.
 */
@Module
public abstract class QueryToolsModule {

    @Binds
    abstract QueryToolsContract.Model bindQueryToolsModel(QueryToolsModel model);
}
