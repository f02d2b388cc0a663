/*
 * Dagger graph for the theme selection screen, combining ThemeSelectModule with AppComponent under
 * ActivityScope.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ThemeSelectModule;
import com.app.lhcs.mvp.contract.ThemeSelectContract;
import com.app.lhcs.mvp.ui.activity.ThemeSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ThemeSelectActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = ThemeSelectModule.class, dependencies = AppComponent.class)
public interface ThemeSelectComponent {
    void inject(ThemeSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance directly, so ThemeSelectModule does not need to provide it.
         */
        @BindsInstance
        ThemeSelectComponent.Builder view(ThemeSelectContract.View view);

        ThemeSelectComponent.Builder appComponent(AppComponent appComponent);

        ThemeSelectComponent build();
    }
}
