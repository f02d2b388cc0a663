/*
 * Declares the fragment-scoped graph behind BlogInformationFourFragment. A component built from
 * the view and the AppComponent fills the fragment's injected fields through inject.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BlogInformationFourModule;
import com.app.lhcs.mvp.contract.BlogInformationFourContract;
import com.app.lhcs.mvp.ui.fragment.BlogInformationFourFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of BlogInformationFourFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = BlogInformationFourModule.class, dependencies = AppComponent.class)
public interface BlogInformationFourComponent {
    void inject(BlogInformationFourFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BlogInformationFourComponent.Builder view(BlogInformationFourContract.View view);

        BlogInformationFourComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must have been called first.
         */
        BlogInformationFourComponent build();
    }
}
