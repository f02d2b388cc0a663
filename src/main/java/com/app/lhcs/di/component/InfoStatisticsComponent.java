/*
 * Declares the Dagger graph behind NativeStatisticalInformationActivity, whose contract and module
 * carry the InfoStatistics name rather than the activity's.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.InfoStatisticsModule;
import com.app.lhcs.mvp.contract.InfoStatisticsContract;
import com.app.lhcs.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects NativeStatisticalInformationActivity's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerInfoStatisticsComponent is the hand-written implementation.
 */
@ActivityScope
@Component(modules = InfoStatisticsModule.class, dependencies = AppComponent.class)
public interface InfoStatisticsComponent {
    void inject(NativeStatisticalInformationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        InfoStatisticsComponent.Builder view(InfoStatisticsContract.View view);

        /**
         * Only bindings that AppComponent exposes through its own methods are reachable here;
         * anything else must come from InfoStatisticsModule or the bound view.
         */
        InfoStatisticsComponent.Builder appComponent(AppComponent appComponent);

        InfoStatisticsComponent build();
    }
}
