/*
 * Activity-scoped Dagger graph for ArticleActivity that combines ArticleModule with AppComponent's
 * exposed objects.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ArticleModule;
import com.app.lhcs.mvp.contract.ArticleContract;
import com.app.lhcs.mvp.ui.activity.ArticleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ArticleActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = ArticleModule.class, dependencies = AppComponent.class)
public interface ArticleComponent {
    /**
     * Populates the activity's injected fields, so it must run before they are touched.
     */
    void inject(ArticleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets module providers receive ArticleContract.View directly.
         */
        @BindsInstance
        ArticleComponent.Builder view(ArticleContract.View view);

        ArticleComponent.Builder appComponent(AppComponent appComponent);

        ArticleComponent build();
    }
}
