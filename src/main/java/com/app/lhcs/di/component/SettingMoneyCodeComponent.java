/*
 * Graph for SettingMoneyCodeActivity: SettingMoneyCodeModule bindings, the builder's view and the
 * objects AppComponent exports. ActivityScope bindings are shared within one component instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SettingMoneyCodeModule;
import com.app.lhcs.mvp.contract.SettingMoneyCodeContract;
import com.app.lhcs.mvp.ui.activity.SettingMoneyCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SettingMoneyCodeActivity. Built by hand as DaggerSettingMoneyCodeComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = SettingMoneyCodeModule.class, dependencies = AppComponent.class)
public interface SettingMoneyCodeComponent {
    void inject(SettingMoneyCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingMoneyCodeComponent.Builder view(SettingMoneyCodeContract.View view);

        /**
         * Only AppComponent's provision methods can be reached from this graph.
         */
        SettingMoneyCodeComponent.Builder appComponent(AppComponent appComponent);

        SettingMoneyCodeComponent build();
    }
}
