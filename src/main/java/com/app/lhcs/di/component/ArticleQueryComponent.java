/*
 * Activity-scoped Dagger graph for ArticleQueryActivity that merges ArticleQueryModule with
 * AppComponent's exposed objects.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ArticleQueryModule;
import com.app.lhcs.mvp.contract.ArticleQueryContract;
import com.app.lhcs.mvp.ui.activity.ArticleQueryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ArticleQueryActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = ArticleQueryModule.class, dependencies = AppComponent.class)
public interface ArticleQueryComponent {
    /**
     * Sets the activity's injected fields from this graph; they are unset until this runs.
     */
    void inject(ArticleQueryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Provided as an instance, so ArticleQueryModule can depend on this view.
         */
        @BindsInstance
        ArticleQueryComponent.Builder view(ArticleQueryContract.View view);

        ArticleQueryComponent.Builder appComponent(AppComponent appComponent);

        ArticleQueryComponent build();
    }
}
