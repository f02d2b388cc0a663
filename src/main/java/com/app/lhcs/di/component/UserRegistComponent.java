package com.app.lhcs.di.component;

import com.app.lhcs.di.module.UserRegistModule;
import com.app.lhcs.mvp.contract.UserRegistContract;
import com.app.lhcs.mvp.ui.activity.UserRegistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The UserRegistActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = UserRegistModule.class, dependencies = AppComponent.class)
public interface UserRegistComponent {
    void inject(UserRegistActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        UserRegistComponent.Builder view(UserRegistContract.View view);

        UserRegistComponent.Builder appComponent(AppComponent appComponent);

        UserRegistComponent build();
    }
}
