/*
 * Declares the Dagger graph for YuEBaoTransferActivity, combining YuEBaoTransferModule with the
 * view and the AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.YuEBaoTransferModule;
import com.app.lhcs.mvp.contract.YuEBaoTransferContract;
import com.app.lhcs.mvp.ui.activity.YuEBaoTransferActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects YuEBaoTransferActivity. Built by hand as DaggerYuEBaoTransferComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = YuEBaoTransferModule.class, dependencies = AppComponent.class)
public interface YuEBaoTransferComponent {
    void inject(YuEBaoTransferActivity activity);

    /**
     * Each setter returns the builder for chaining, and both setters are called before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        YuEBaoTransferComponent.Builder view(YuEBaoTransferContract.View view);

        /**
         * Only objects AppComponent exposes through provision methods become visible to this
         * graph.
         */
        YuEBaoTransferComponent.Builder appComponent(AppComponent appComponent);

        YuEBaoTransferComponent build();
    }
}
