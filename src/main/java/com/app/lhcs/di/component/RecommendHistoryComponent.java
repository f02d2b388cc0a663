/*
 * Graph for RecommendHistoryActivity that combines RecommendHistoryModule with AppComponent.
 * ActivityScope bindings are shared only within one component instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.RecommendHistoryModule;
import com.app.lhcs.mvp.contract.RecommendHistoryContract;
import com.app.lhcs.mvp.ui.activity.RecommendHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RecommendHistoryActivity. Built by hand as DaggerRecommendHistoryComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = RecommendHistoryModule.class, dependencies = AppComponent.class)
public interface RecommendHistoryComponent {
    void inject(RecommendHistoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RecommendHistoryComponent.Builder view(RecommendHistoryContract.View view);

        /**
         * Only AppComponent's provision methods are visible to this graph.
         */
        RecommendHistoryComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are expected to be called first.
         */
        RecommendHistoryComponent build();
    }
}
