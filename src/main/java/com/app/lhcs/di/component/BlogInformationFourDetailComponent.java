/*
 * Activity-scoped Dagger graph for BlogInformationFourDetailActivity. Set the view and the
 * AppComponent on the builder, build, then call inject so the activity receives its injected
 * fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BlogInformationFourDetailModule;
import com.app.lhcs.mvp.contract.BlogInformationFourDetailContract;
import com.app.lhcs.mvp.ui.activity.BlogInformationFourDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of BlogInformationFourDetailActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = BlogInformationFourDetailModule.class, dependencies = AppComponent.class)
public interface BlogInformationFourDetailComponent {
    /**
     * Scoped bindings are shared across calls on the same component instance, so a new component
     * gives new instances.
     */
    void inject(BlogInformationFourDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BlogInformationFourDetailComponent.Builder view(BlogInformationFourDetailContract.View view);

        BlogInformationFourDetailComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs both the view and the AppComponent set first.
         */
        BlogInformationFourDetailComponent build();
    }
}
