/*
 * Declares the Dagger graph for UnbindAccountActivity. The caller passes the view and the
 * AppComponent to the builder, calls build(), and then calls inject() on the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.UnbindAccountModule;
import com.app.lhcs.mvp.contract.UnbindAccountContract;
import com.app.lhcs.mvp.ui.activity.UnbindAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects UnbindAccountActivity. Built by hand as DaggerUnbindAccountComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = UnbindAccountModule.class, dependencies = AppComponent.class)
public interface UnbindAccountComponent {
    void inject(UnbindAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever instance is passed here is what every request for UnbindAccountContract.View
         * receives.
         */
        @BindsInstance
        UnbindAccountComponent.Builder view(UnbindAccountContract.View view);

        UnbindAccountComponent.Builder appComponent(AppComponent appComponent);

        UnbindAccountComponent build();
    }
}
