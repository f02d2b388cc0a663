package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LoginSubmoduleDialogModule;
import com.app.lhcs.mvp.contract.LoginSubmoduleDialogContract;
import com.app.lhcs.mvp.ui.fragment.LoginSubmoduleDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LoginSubmoduleDialogFragment graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = LoginSubmoduleDialogModule.class, dependencies = AppComponent.class)
public interface LoginSubmoduleDialogComponent {
    void inject(LoginSubmoduleDialogFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginSubmoduleDialogComponent.Builder view(LoginSubmoduleDialogContract.View view);

        LoginSubmoduleDialogComponent.Builder appComponent(AppComponent appComponent);

        LoginSubmoduleDialogComponent build();
    }
}
