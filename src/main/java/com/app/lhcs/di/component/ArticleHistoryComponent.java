/*
 * Activity-scoped Dagger graph for ArticleHistoryActivity: ArticleHistoryModule's bindings plus
 * what AppComponent exposes.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ArticleHistoryModule;
import com.app.lhcs.mvp.contract.ArticleHistoryContract;
import com.app.lhcs.mvp.ui.activity.ArticleHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ArticleHistoryActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = ArticleHistoryModule.class, dependencies = AppComponent.class)
public interface ArticleHistoryComponent {
    /**
     * Must run before the activity uses any injected member.
     */
    void inject(ArticleHistoryActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is the one every binding in this graph that needs
         * ArticleHistoryContract.View receives.
         */
        @BindsInstance
        ArticleHistoryComponent.Builder view(ArticleHistoryContract.View view);

        ArticleHistoryComponent.Builder appComponent(AppComponent appComponent);

        ArticleHistoryComponent build();
    }
}
