package com.app.lhcs.di.component;

import com.app.lhcs.di.module.HomeModule;
import com.app.lhcs.mvp.contract.HomeContract;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The HomeFragment graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerHomeComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
