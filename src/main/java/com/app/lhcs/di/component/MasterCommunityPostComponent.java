/*
 * Dagger component for MasterCommunityPostFragment, built from the view and AppComponent, whose
 * inject call fills the fragment's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MasterCommunityPostModule;
import com.app.lhcs.mvp.contract.MasterCommunityPostContract;
import com.app.lhcs.mvp.ui.fragment.MasterCommunityPostFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of MasterCommunityPostFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = MasterCommunityPostModule.class, dependencies = AppComponent.class)
public interface MasterCommunityPostComponent {
    void inject(MasterCommunityPostFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets any provider in this graph receive it as its
         * MasterCommunityPostContract.View.
         */
        @BindsInstance
        MasterCommunityPostComponent.Builder view(MasterCommunityPostContract.View view);

        MasterCommunityPostComponent.Builder appComponent(AppComponent appComponent);

        /**
         * build needs both the view and the AppComponent set first.
         */
        MasterCommunityPostComponent build();
    }
}
