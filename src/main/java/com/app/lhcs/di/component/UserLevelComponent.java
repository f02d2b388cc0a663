/*
 * Declares the Dagger graph that supplies UserLevelActivity, combining UserLevelModule with the
 * view and the AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.UserLevelModule;
import com.app.lhcs.mvp.contract.UserLevelContract;
import com.app.lhcs.mvp.ui.activity.UserLevelActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects UserLevelActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = UserLevelModule.class, dependencies = AppComponent.class)
public interface UserLevelComponent {
    void inject(UserLevelActivity activity);

    /**
     * Each setter returns the builder so calls can be chained, and build() comes last.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        UserLevelComponent.Builder view(UserLevelContract.View view);

        UserLevelComponent.Builder appComponent(AppComponent appComponent);

        UserLevelComponent build();
    }
}
