package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ContactCustomerServiceActivityModule;
import com.app.lhcs.mvp.contract.ContactCustomerServiceActivityContract;
import com.app.lhcs.mvp.ui.activity.ContactCustomerServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The ContactCustomerServiceActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = ContactCustomerServiceActivityModule.class, dependencies = AppComponent.class)
public interface ContactCustomerServiceActivityComponent {
    void inject(ContactCustomerServiceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ContactCustomerServiceActivityComponent.Builder view(ContactCustomerServiceActivityContract.View view);

        ContactCustomerServiceActivityComponent.Builder appComponent(AppComponent appComponent);

        ContactCustomerServiceActivityComponent build();
    }
}
