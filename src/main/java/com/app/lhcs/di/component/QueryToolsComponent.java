package com.app.lhcs.di.component;

import com.app.lhcs.di.module.QueryToolsModule;
import com.app.lhcs.mvp.contract.QueryToolsContract;
import com.app.lhcs.mvp.ui.activity.QueryToolsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects QueryToolsActivity's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerQueryToolsComponent is the hand-written implementation.
 */
@ActivityScope
@Component(modules = QueryToolsModule.class, dependencies = AppComponent.class)
public interface QueryToolsComponent {
    void inject(QueryToolsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        QueryToolsComponent.Builder view(QueryToolsContract.View view);

        QueryToolsComponent.Builder appComponent(AppComponent appComponent);

        QueryToolsComponent build();
    }
}
