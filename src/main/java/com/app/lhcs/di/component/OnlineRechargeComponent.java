/*
 * Dagger component for OnlineRechargeActivity with ActivityScope; the builder takes the view and
 * AppComponent, and inject fills the activity from OnlineRechargeModule and AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.OnlineRechargeModule;
import com.app.lhcs.mvp.contract.OnlineRechargeContract;
import com.app.lhcs.mvp.ui.activity.OnlineRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects OnlineRechargeActivity. Built by hand as DaggerOnlineRechargeComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = OnlineRechargeModule.class, dependencies = AppComponent.class)
public interface OnlineRechargeComponent {
    void inject(OnlineRechargeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OnlineRechargeComponent.Builder view(OnlineRechargeContract.View view);

        OnlineRechargeComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and appComponent must be set before this; scoped objects from the built
         * component last as long as that instance.
         */
        OnlineRechargeComponent build();
    }
}
