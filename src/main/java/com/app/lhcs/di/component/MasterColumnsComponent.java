/*
 * Declares the Dagger graph for MasterColumnsActivity; the builder collects the view and
 * AppComponent, build returns the component, and inject writes the resolved objects into the
 * activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MasterColumnsModule;
import com.app.lhcs.mvp.contract.MasterColumnsContract;
import com.app.lhcs.mvp.ui.activity.MasterColumnsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of MasterColumnsActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = MasterColumnsModule.class, dependencies = AppComponent.class)
public interface MasterColumnsComponent {
    void inject(MasterColumnsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MasterColumnsComponent.Builder view(MasterColumnsContract.View view);

        /**
         * Only objects that AppComponent exposes through its own methods can be drawn from it; the
         * rest come from MasterColumnsModule or the bound view.
         */
        MasterColumnsComponent.Builder appComponent(AppComponent appComponent);

        MasterColumnsComponent build();
    }
}
