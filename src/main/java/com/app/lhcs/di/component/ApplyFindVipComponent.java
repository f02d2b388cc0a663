/*
 * Activity-scoped Dagger graph that joins ApplyFindVipModule with the objects AppComponent
 * exposes, serving ApplyFindVipActivity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ApplyFindVipModule;
import com.app.lhcs.mvp.contract.ApplyFindVipContract;
import com.app.lhcs.mvp.ui.activity.ApplyFindVipActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ApplyFindVipActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ApplyFindVipModule.class, dependencies = AppComponent.class)
public interface ApplyFindVipComponent {
    /**
     * Fills the activity's injected members from this graph, so call it before they are used.
     */
    void inject(ApplyFindVipActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view contract as an instance, so providers in ApplyFindVipModule can depend on
         * it.
         */
        @BindsInstance
        ApplyFindVipComponent.Builder view(ApplyFindVipContract.View view);

        ApplyFindVipComponent.Builder appComponent(AppComponent appComponent);

        ApplyFindVipComponent build();
    }
}
