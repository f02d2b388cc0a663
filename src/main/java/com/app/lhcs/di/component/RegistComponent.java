package com.app.lhcs.di.component;

import com.app.lhcs.di.module.RegistModule;
import com.app.lhcs.mvp.contract.RegistContract;
import com.app.lhcs.mvp.ui.activity.RegistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The RegistActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = RegistModule.class, dependencies = AppComponent.class)
public interface RegistComponent {
    void inject(RegistActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RegistComponent.Builder view(RegistContract.View view);

        RegistComponent.Builder appComponent(AppComponent appComponent);

        RegistComponent build();
    }
}
