package com.app.lhcs.di.component;

import com.app.lhcs.di.module.NativeToolChestModule;
import com.app.lhcs.mvp.contract.ToolChestsContract;
import com.app.lhcs.mvp.ui.activity.NativeToolChestsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects NativeToolChestsActivity's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerNativeToolChestComponent is the hand-written implementation.
 */
@ActivityScope
@Component(modules = NativeToolChestModule.class, dependencies = AppComponent.class)
public interface NativeToolChestComponent {
    void inject(NativeToolChestsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NativeToolChestComponent.Builder view(ToolChestsContract.View view);

        NativeToolChestComponent.Builder appComponent(AppComponent appComponent);

        NativeToolChestComponent build();
    }
}
