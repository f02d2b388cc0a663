/*
 * Activity-scoped Dagger graph for BlogInformationTwoDetailActivity. The builder collects the view
 * and the AppComponent, build creates the component, and inject populates the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BlogInformationTwoDetailModule;
import com.app.lhcs.mvp.contract.BlogInformationTwoDetailContract;
import com.app.lhcs.mvp.ui.activity.BlogInformationTwoDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of BlogInformationTwoDetailActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = BlogInformationTwoDetailModule.class, dependencies = AppComponent.class)
public interface BlogInformationTwoDetailComponent {
    /**
     * Each component instance keeps its own scoped objects, so inject on a fresh component yields
     * fresh ones.
     */
    void inject(BlogInformationTwoDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BlogInformationTwoDetailComponent.Builder view(BlogInformationTwoDetailContract.View view);

        /**
         * Returns the builder so the setters can be chained in any order.
         */
        BlogInformationTwoDetailComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationTwoDetailComponent build();
    }
}
