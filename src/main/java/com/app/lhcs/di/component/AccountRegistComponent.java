package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AccountRegistModule;
import com.app.lhcs.mvp.contract.AccountRegistContract;
import com.app.lhcs.mvp.ui.activity.AccountRegistActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The AccountRegistActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = AccountRegistModule.class, dependencies = AppComponent.class)
public interface AccountRegistComponent {
    void inject(AccountRegistActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AccountRegistComponent.Builder view(AccountRegistContract.View view);

        AccountRegistComponent.Builder appComponent(AppComponent appComponent);

        AccountRegistComponent build();
    }
}
