/*
 * Declares a fragment-scoped Dagger graph. The builder takes the fragment's view and the
 * AppComponent, and inject() then fills UserHomeItemPageFragment's fields from that graph.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.UserHomeItemPageModule;
import com.app.lhcs.mvp.contract.UserHomeItemPageContract;
import com.app.lhcs.mvp.ui.fragment.UserHomeItemPageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects UserHomeItemPageFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = UserHomeItemPageModule.class, dependencies = AppComponent.class)
public interface UserHomeItemPageComponent {
    /**
     * Besides this module's bindings, only objects that AppComponent exposes through provision
     * methods can reach the fragment.
     */
    void inject(UserHomeItemPageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        UserHomeItemPageComponent.Builder view(UserHomeItemPageContract.View view);

        UserHomeItemPageComponent.Builder appComponent(AppComponent appComponent);

        UserHomeItemPageComponent build();
    }
}
