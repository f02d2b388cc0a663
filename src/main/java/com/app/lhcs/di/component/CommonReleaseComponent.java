/*
 * Fragment-scoped Dagger graph for CommonReleaseFragment, assembled from the fragment's view and
 * the AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.CommonReleaseModule;
import com.app.lhcs.mvp.contract.CommonReleaseContract;
import com.app.lhcs.mvp.ui.fragment.CommonReleaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects CommonReleaseFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = CommonReleaseModule.class, dependencies = AppComponent.class)
public interface CommonReleaseComponent {
    /**
     * Call after build and before the fragment uses its injected fields.
     */
    void inject(CommonReleaseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance for the contract's View type.
         */
        @BindsInstance
        CommonReleaseComponent.Builder view(CommonReleaseContract.View view);

        CommonReleaseComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs both the view and the AppComponent set first.
         */
        CommonReleaseComponent build();
    }
}
