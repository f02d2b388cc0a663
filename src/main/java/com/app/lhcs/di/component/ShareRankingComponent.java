/*
 * Joins ShareRankingModule, the bound view and AppComponent into one graph under ActivityScope.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ShareRankingModule;
import com.app.lhcs.mvp.contract.ShareRankingContract;
import com.app.lhcs.mvp.ui.activity.ShareRankingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ShareRankingActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ShareRankingModule.class, dependencies = AppComponent.class)
public interface ShareRankingComponent {
    void inject(ShareRankingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view satisfies every request for ShareRankingContract.View, so the module does
         * not need to provide it.
         */
        @BindsInstance
        ShareRankingComponent.Builder view(ShareRankingContract.View view);

        ShareRankingComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call after both setters. Scoped bindings are shared within the returned component.
         */
        ShareRankingComponent build();
    }
}
