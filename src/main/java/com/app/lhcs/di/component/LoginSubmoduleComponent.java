package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LoginSubmoduleModule;
import com.app.lhcs.mvp.contract.LoginSubmoduleContract;
import com.app.lhcs.mvp.ui.fragment.LoginSubmoduleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LoginSubmoduleFragment graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = LoginSubmoduleModule.class, dependencies = AppComponent.class)
public interface LoginSubmoduleComponent {
    void inject(LoginSubmoduleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginSubmoduleComponent.Builder view(LoginSubmoduleContract.View view);

        LoginSubmoduleComponent.Builder appComponent(AppComponent appComponent);

        LoginSubmoduleComponent build();
    }
}
