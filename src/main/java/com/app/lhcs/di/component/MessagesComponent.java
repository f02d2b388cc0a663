/*
 * Dagger component for MessagesFragment under FragmentScope; the builder takes a view and the
 * AppComponent, and after build, inject fills the fragment's injected members.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MessagesModule;
import com.app.lhcs.mvp.contract.MessagesContract;
import com.app.lhcs.mvp.ui.fragment.MessagesFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of MessagesFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = MessagesModule.class, dependencies = AppComponent.class)
public interface MessagesComponent {
    /**
     * Objects with FragmentScope are shared only within one built component, so a new component
     * gives new scoped objects.
     */
    void inject(MessagesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MessagesComponent.Builder view(MessagesContract.View view);

        MessagesComponent.Builder appComponent(AppComponent appComponent);

        MessagesComponent build();
    }
}
