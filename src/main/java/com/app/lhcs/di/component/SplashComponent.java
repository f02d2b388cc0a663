/*
 * Dagger graph for the splash screen: SplashModule bindings plus the objects AppComponent exports.
 * ActivityScope bindings are shared within one component instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SplashModule;
import com.app.lhcs.mvp.contract.SplashContract;
import com.app.lhcs.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of SplashActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SplashComponent.Builder view(SplashContract.View view);

        SplashComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Expects the view and appComponent setters to be called first.
         */
        SplashComponent build();
    }
}
