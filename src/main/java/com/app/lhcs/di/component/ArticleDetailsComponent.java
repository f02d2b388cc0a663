/*
 * Activity-scoped Dagger graph for ArticleDetailsActivity, pairing ArticleDetailsModule with the
 * app-wide objects exposed by AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ArticleDetailsModule;
import com.app.lhcs.mvp.contract.ArticleDetailsContract;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ArticleDetailsActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = ArticleDetailsModule.class, dependencies = AppComponent.class)
public interface ArticleDetailsComponent {
    /**
     * Fills the activity's injected members, so it must be called before they are read.
     */
    void inject(ArticleDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so ArticleDetailsModule's providers can take this view as an
         * argument.
         */
        @BindsInstance
        ArticleDetailsComponent.Builder view(ArticleDetailsContract.View view);

        ArticleDetailsComponent.Builder appComponent(AppComponent appComponent);

        ArticleDetailsComponent build();
    }
}
