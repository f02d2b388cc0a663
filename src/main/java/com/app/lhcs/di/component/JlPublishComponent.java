/*
 * Declares the activity-scoped Dagger graph that supplies JlPublishActivity with objects from
 * JlPublishModule, its bound view and AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.JlPublishModule;
import com.app.lhcs.mvp.contract.JlPublishContract;
import com.app.lhcs.mvp.ui.activity.JlPublishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of JlPublishActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = JlPublishModule.class, dependencies = AppComponent.class)
public interface JlPublishComponent {
    void inject(JlPublishActivity activity);

    /**
     * Under ActivityScope, scoped bindings are created once per built component, so each call to
     * build yields a fresh set for one activity.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        JlPublishComponent.Builder view(JlPublishContract.View view);

        JlPublishComponent.Builder appComponent(AppComponent appComponent);

        JlPublishComponent build();
    }
}
