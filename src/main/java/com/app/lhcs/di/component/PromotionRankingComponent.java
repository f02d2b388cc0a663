/*
 * Dagger graph for the promotion ranking screen: the bindings of PromotionRankingModule, the
 * objects AppComponent exports and the view given to the builder, all under ActivityScope.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.PromotionRankingModule;
import com.app.lhcs.mvp.contract.PromotionRankingContract;
import com.app.lhcs.mvp.ui.activity.PromotionRankingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects PromotionRankingActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = PromotionRankingModule.class, dependencies = AppComponent.class)
public interface PromotionRankingComponent {
    void inject(PromotionRankingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PromotionRankingComponent.Builder view(PromotionRankingContract.View view);

        /**
         * Required dependency; the graph can only see the objects that AppComponent exposes
         * through provision methods.
         */
        PromotionRankingComponent.Builder appComponent(AppComponent appComponent);

        PromotionRankingComponent build();
    }
}
