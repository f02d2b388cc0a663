/*
 * Fragment-scoped Dagger graph for CommonThumbUpFragment, built from the fragment's view plus the
 * AppComponent's app-wide objects.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.CommonThumbUpModule;
import com.app.lhcs.mvp.contract.CommonThumbUpContract;
import com.app.lhcs.mvp.ui.fragment.CommonThumbUpFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects CommonThumbUpFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = CommonThumbUpModule.class, dependencies = AppComponent.class)
public interface CommonThumbUpComponent {
    /**
     * Fills the fragment's injected fields from this graph; scoped objects are reused across calls
     * on one component.
     */
    void inject(CommonThumbUpFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CommonThumbUpComponent.Builder view(CommonThumbUpContract.View view);

        /**
         * Required parent graph; chain it with view before build.
         */
        CommonThumbUpComponent.Builder appComponent(AppComponent appComponent);

        CommonThumbUpComponent build();
    }
}
