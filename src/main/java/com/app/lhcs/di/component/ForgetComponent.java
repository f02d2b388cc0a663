package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ForgetModule;
import com.app.lhcs.mvp.contract.ForgetContract;
import com.app.lhcs.mvp.ui.activity.ForgetActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The ForgetActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = ForgetModule.class, dependencies = AppComponent.class)
public interface ForgetComponent {
    void inject(ForgetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ForgetComponent.Builder view(ForgetContract.View view);

        ForgetComponent.Builder appComponent(AppComponent appComponent);

        ForgetComponent build();
    }
}
