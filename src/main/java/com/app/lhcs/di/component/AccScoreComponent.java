/*
 * Fragment-scoped Dagger graph for AccScoreFragment: AccScoreModule's bindings plus whatever
 * AppComponent exposes, with the fragment's view supplied through the builder.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AccScoreModule;
import com.app.lhcs.mvp.contract.AccScoreContract;
import com.app.lhcs.mvp.ui.fragment.AccScoreFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects AccScoreFragment. Built by hand as DaggerAccScoreComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = AccScoreModule.class, dependencies = AppComponent.class)
public interface AccScoreComponent {
    void inject(AccScoreFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so module providers can take AccScoreContract.View as a parameter.
         */
        @BindsInstance
        AccScoreComponent.Builder view(AccScoreContract.View view);

        AccScoreComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs both view and appComponent set first.
         */
        AccScoreComponent build();
    }
}
