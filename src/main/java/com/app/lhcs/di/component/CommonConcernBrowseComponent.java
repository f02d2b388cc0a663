/*
 * Fragment-scoped Dagger graph for CommonConcernBrowseFragment. The builder needs the fragment's
 * view and the AppComponent, and inject then fills the fragment's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.CommonConcernBrowseModule;
import com.app.lhcs.mvp.contract.CommonConcernBrowseContract;
import com.app.lhcs.mvp.ui.fragment.CommonConcernBrowseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects CommonConcernBrowseFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = CommonConcernBrowseModule.class, dependencies = AppComponent.class)
public interface CommonConcernBrowseComponent {
    void inject(CommonConcernBrowseFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view instance itself becomes the graph's View binding.
         */
        @BindsInstance
        CommonConcernBrowseComponent.Builder view(CommonConcernBrowseContract.View view);

        /**
         * Supplies the app-wide objects that the module's bindings can draw on.
         */
        CommonConcernBrowseComponent.Builder appComponent(AppComponent appComponent);

        CommonConcernBrowseComponent build();
    }
}
