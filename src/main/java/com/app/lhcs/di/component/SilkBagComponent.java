package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SilkBagModule;
import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.ui.activity.SilkBagActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SilkBagActivity's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerSilkBagComponent is the hand-written implementation.
 */
@ActivityScope
@Component(modules = SilkBagModule.class, dependencies = AppComponent.class)
public interface SilkBagComponent {
    void inject(SilkBagActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SilkBagComponent.Builder view(SilkBagContract.View view);

        SilkBagComponent.Builder appComponent(AppComponent appComponent);

        SilkBagComponent build();
    }
}
