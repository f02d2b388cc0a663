/*
 * Dagger graph for NewSetTransPwdActivity: set the view and AppComponent on the builder, build the
 * component, then call inject to fill the activity's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.NewSetTransPwdModule;
import com.app.lhcs.mvp.contract.NewSetTransPwdContract;
import com.app.lhcs.mvp.ui.activity.NewSetTransPwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects NewSetTransPwdActivity. Built by hand as DaggerNewSetTransPwdComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = NewSetTransPwdModule.class, dependencies = AppComponent.class)
public interface NewSetTransPwdComponent {
    /**
     * Objects bound with ActivityScope are made once per built component and shared by everything
     * it injects.
     */
    void inject(NewSetTransPwdActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewSetTransPwdComponent.Builder view(NewSetTransPwdContract.View view);

        NewSetTransPwdComponent.Builder appComponent(AppComponent appComponent);

        NewSetTransPwdComponent build();
    }
}
