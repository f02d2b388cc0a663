package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AnotherModule;
import com.app.lhcs.mvp.contract.AnotherBarContract;
import com.app.lhcs.mvp.ui.fragment.AnotherBarFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects AnotherBarFragment's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerAnotherComponent is the hand-written implementation.
 */
@FragmentScope
@Component(modules = AnotherModule.class, dependencies = AppComponent.class)
public interface AnotherComponent {
    void inject(AnotherBarFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AnotherComponent.Builder view(AnotherBarContract.View view);

        AnotherComponent.Builder appComponent(AppComponent appComponent);

        AnotherComponent build();
    }
}
