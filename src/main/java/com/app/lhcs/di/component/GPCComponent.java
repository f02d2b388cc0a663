package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GPCModule;
import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.ui.fragment.GPCFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the site grid of the treasure-hunt tab: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerGPCComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = GPCModule.class, dependencies = AppComponent.class)
public interface GPCComponent {
    void inject(GPCFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GPCComponent.Builder view(GPCContract.View view);

        GPCComponent.Builder appComponent(AppComponent appComponent);

        GPCComponent build();
    }
}
