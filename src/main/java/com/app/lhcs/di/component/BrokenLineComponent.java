package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BrokenLineModule;
import com.app.lhcs.mvp.contract.BrokenLineContract;
import com.app.lhcs.mvp.ui.fragment.BrokenLineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects BrokenLineFragment's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerBrokenLineComponent is the hand-written implementation.
 */
@FragmentScope
@Component(modules = BrokenLineModule.class, dependencies = AppComponent.class)
public interface BrokenLineComponent {
    void inject(BrokenLineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BrokenLineComponent.Builder view(BrokenLineContract.View view);

        BrokenLineComponent.Builder appComponent(AppComponent appComponent);

        BrokenLineComponent build();
    }
}
