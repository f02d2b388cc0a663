/*
 * Declares the activity-scoped Dagger graph for YuEBaoActivity, combining YuEBaoModule with the
 * supplied view and AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.YuEBaoModule;
import com.app.lhcs.mvp.contract.YuEBaoContract;
import com.app.lhcs.mvp.ui.activity.YuEBaoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects YuEBaoActivity. Built by hand as DaggerYuEBaoComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = YuEBaoModule.class, dependencies = AppComponent.class)
public interface YuEBaoComponent {
    void inject(YuEBaoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        YuEBaoComponent.Builder view(YuEBaoContract.View view);

        YuEBaoComponent.Builder appComponent(AppComponent appComponent);

        YuEBaoComponent build();
    }
}
