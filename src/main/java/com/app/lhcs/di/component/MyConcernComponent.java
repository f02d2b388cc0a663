/*
 * Dagger component for MyConcernActivity: supply the view and AppComponent to the builder, build,
 * and call inject to populate the activity's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyConcernModule;
import com.app.lhcs.mvp.contract.MyConcernContract;
import com.app.lhcs.mvp.ui.activity.MyConcernActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MyConcernActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = MyConcernModule.class, dependencies = AppComponent.class)
public interface MyConcernComponent {
    void inject(MyConcernActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view under MyConcernContract.View so providers in this graph can depend on it
         * directly.
         */
        @BindsInstance
        MyConcernComponent.Builder view(MyConcernContract.View view);

        MyConcernComponent.Builder appComponent(AppComponent appComponent);

        MyConcernComponent build();
    }
}
