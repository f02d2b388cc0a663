package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SilkBagListModule;
import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.ui.activity.SilkBagListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SilkBagListActivity's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerSilkBagListComponent is the hand-written implementation.
 */
@ActivityScope
@Component(modules = SilkBagListModule.class, dependencies = AppComponent.class)
public interface SilkBagListComponent {
    void inject(SilkBagListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SilkBagListComponent.Builder view(SilkBagContract.View view);

        SilkBagListComponent.Builder appComponent(AppComponent appComponent);

        SilkBagListComponent build();
    }
}
