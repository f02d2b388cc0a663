package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SettingNameModule;
import com.app.lhcs.mvp.contract.SettingNameContract;
import com.app.lhcs.mvp.ui.activity.SettingNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The SettingNameActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = SettingNameModule.class, dependencies = AppComponent.class)
public interface SettingNameComponent {
    void inject(SettingNameActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingNameComponent.Builder view(SettingNameContract.View view);

        SettingNameComponent.Builder appComponent(AppComponent appComponent);

        SettingNameComponent build();
    }
}
