/*
 * Activity-scoped Dagger graph for AuthorHistoryActivity that joins AuthorHistoryModule with the
 * objects AppComponent exposes.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AuthorHistoryModule;
import com.app.lhcs.mvp.contract.AuthorHistoryContract;
import com.app.lhcs.mvp.ui.activity.AuthorHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects AuthorHistoryActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = AuthorHistoryModule.class, dependencies = AppComponent.class)
public interface AuthorHistoryComponent {
    /**
     * Populates the activity's injected fields, so it must be called before they are used.
     */
    void inject(AuthorHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as an instance, so AuthorHistoryModule's providers can depend on it.
         */
        @BindsInstance
        AuthorHistoryComponent.Builder view(AuthorHistoryContract.View view);

        AuthorHistoryComponent.Builder appComponent(AppComponent appComponent);

        AuthorHistoryComponent build();
    }
}
