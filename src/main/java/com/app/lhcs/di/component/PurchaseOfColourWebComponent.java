package com.app.lhcs.di.component;

import com.app.lhcs.di.module.PurchaseOfColourWebModule;
import com.app.lhcs.mvp.contract.PurchaseOfColourWebContract;
import com.app.lhcs.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the bet hall web page: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerPurchaseOfColourWebComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = PurchaseOfColourWebModule.class, dependencies = AppComponent.class)
public interface PurchaseOfColourWebComponent {
    void inject(PurchaseOfColourWebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PurchaseOfColourWebComponent.Builder view(PurchaseOfColourWebContract.View view);

        PurchaseOfColourWebComponent.Builder appComponent(AppComponent appComponent);

        PurchaseOfColourWebComponent build();
    }
}
