/*
 * Dagger graph for the ranking list screen under ActivityScope. It is made of RankingListModule,
 * the view from the builder and the objects that AppComponent exports.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.RankingListModule;
import com.app.lhcs.mvp.contract.RankingListContract;
import com.app.lhcs.mvp.ui.activity.RankingListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RankingListActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = RankingListModule.class, dependencies = AppComponent.class)
public interface RankingListComponent {
    void inject(RankingListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RankingListComponent.Builder view(RankingListContract.View view);

        RankingListComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Expects view and appComponent to have been set beforehand.
         */
        RankingListComponent build();
    }
}
