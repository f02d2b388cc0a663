package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LoginDialogModule;
import com.app.lhcs.mvp.contract.LoginDialogContract;
import com.app.lhcs.mvp.ui.activity.LoginDialogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LoginDialogActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LoginDialogModule.class, dependencies = AppComponent.class)
public interface LoginDialogComponent {
    void inject(LoginDialogActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginDialogComponent.Builder view(LoginDialogContract.View view);

        LoginDialogComponent.Builder appComponent(AppComponent appComponent);

        LoginDialogComponent build();
    }
}
