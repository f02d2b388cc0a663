package com.app.lhcs.di.component;

import com.app.lhcs.di.module.CustomerServiceModule;
import com.app.lhcs.mvp.contract.CustomerServiceContract;
import com.app.lhcs.mvp.ui.activity.CustomerServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The CustomerServiceActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = CustomerServiceModule.class, dependencies = AppComponent.class)
public interface CustomerServiceComponent {
    void inject(CustomerServiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CustomerServiceComponent.Builder view(CustomerServiceContract.View view);

        CustomerServiceComponent.Builder appComponent(AppComponent appComponent);

        CustomerServiceComponent build();
    }
}
