/*
 * Fragment-scoped Dagger graph for ChattingPageFragment, made from the fragment's view and the
 * AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChattingPageModule;
import com.app.lhcs.mvp.contract.ChattingPageContract;
import com.app.lhcs.mvp.ui.fragment.ChattingPageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChattingPageFragment. Built by hand as DaggerChattingPageComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = ChattingPageModule.class, dependencies = AppComponent.class)
public interface ChattingPageComponent {
    /**
     * Sets the fragment's injected fields; a new component gives new scoped instances.
     */
    void inject(ChattingPageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance for the contract's View type.
         */
        @BindsInstance
        ChattingPageComponent.Builder view(ChattingPageContract.View view);

        ChattingPageComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call after both setters.
         */
        ChattingPageComponent build();
    }
}
