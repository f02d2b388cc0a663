/*
 * Activity-scoped Dagger graph for CGWalletActivity, whose builder needs the activity's view and
 * the AppComponent before build.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.CGWalletModule;
import com.app.lhcs.mvp.contract.CGWalletContract;
import com.app.lhcs.mvp.ui.activity.CGWalletActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects CGWalletActivity. Built by hand as DaggerCGWalletComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = CGWalletModule.class, dependencies = AppComponent.class)
public interface CGWalletComponent {
    /**
     * Call after build; until then the activity's injected fields stay unset.
     */
    void inject(CGWalletActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CGWalletComponent.Builder view(CGWalletContract.View view);

        CGWalletComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Produces one component, and the scoped objects it holds live as long as it does.
         */
        CGWalletComponent build();
    }
}
