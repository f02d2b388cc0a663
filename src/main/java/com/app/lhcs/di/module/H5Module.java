package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.H5Contract;
import com.app.lhcs.mvp.model.H5Model;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the H5 Model binding.
 */
@Module
public abstract class H5Module {

    @Binds
    abstract H5Contract.Model bindH5Model(H5Model model);
}
