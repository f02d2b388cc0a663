/*
 * Fragment-scoped Dagger graph for BlogInformationFragment. The builder must receive the
 * fragment's view and the AppComponent before build, and inject then sets the fragment's injected
 * members.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BlogInformationModule;
import com.app.lhcs.mvp.contract.BlogInformationContract;
import com.app.lhcs.mvp.ui.fragment.BlogInformationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of BlogInformationFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = BlogInformationModule.class, dependencies = AppComponent.class)
public interface BlogInformationComponent {
    void inject(BlogInformationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so the module can use it without providing it itself.
         */
        @BindsInstance
        BlogInformationComponent.Builder view(BlogInformationContract.View view);

        /**
         * Supplies the parent graph; the objects it exposes are what the module's bindings can
         * depend on besides the view.
         */
        BlogInformationComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationComponent build();
    }
}
