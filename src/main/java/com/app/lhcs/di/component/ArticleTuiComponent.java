/*
 * Fragment-scoped Dagger graph for ArticleTuiFragment, built from ArticleTuiModule plus the
 * objects AppComponent exposes.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ArticleTuiModule;
import com.app.lhcs.mvp.contract.ArticleTuiContract;
import com.app.lhcs.mvp.ui.fragment.ArticleTuiFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ArticleTuiFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = ArticleTuiModule.class, dependencies = AppComponent.class)
public interface ArticleTuiComponent {
    /**
     * Fills the fragment's injected fields, so it must be called before they are read.
     */
    void inject(ArticleTuiFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound instance that providers in ArticleTuiModule may take as a parameter.
         */
        @BindsInstance
        ArticleTuiComponent.Builder view(ArticleTuiContract.View view);

        ArticleTuiComponent.Builder appComponent(AppComponent appComponent);

        ArticleTuiComponent build();
    }
}
