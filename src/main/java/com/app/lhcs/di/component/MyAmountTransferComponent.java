/*
 * Dagger component for MyAmountTransferFragment with FragmentScope; the builder takes the view and
 * AppComponent, and inject then fills the fragment's injected fields from MyAmountTransferModule
 * and AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyAmountTransferModule;
import com.app.lhcs.mvp.contract.MyAmountTransferContract;
import com.app.lhcs.mvp.ui.fragment.MyAmountTransferFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MyAmountTransferFragment. Built by hand as DaggerMyAmountTransferComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = MyAmountTransferModule.class, dependencies = AppComponent.class)
public interface MyAmountTransferComponent {
    void inject(MyAmountTransferFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is the object every MyAmountTransferContract.View request in this
         * graph resolves to.
         */
        @BindsInstance
        MyAmountTransferComponent.Builder view(MyAmountTransferContract.View view);

        MyAmountTransferComponent.Builder appComponent(AppComponent appComponent);

        MyAmountTransferComponent build();
    }
}
