/*
 * Dagger component for NoticeFragment with FragmentScope: the builder takes the view and
 * AppComponent, build returns the component, and inject fills the fragment.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.NoticeModule;
import com.app.lhcs.mvp.contract.NoticeContract;
import com.app.lhcs.mvp.ui.fragment.NoticeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of NoticeFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = NoticeModule.class, dependencies = AppComponent.class)
public interface NoticeComponent {
    void inject(NoticeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as NoticeContract.View for every provider in this graph that asks
         * for it.
         */
        @BindsInstance
        NoticeComponent.Builder view(NoticeContract.View view);

        NoticeComponent.Builder appComponent(AppComponent appComponent);

        NoticeComponent build();
    }
}
