package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SettingBindPhoneModule;
import com.app.lhcs.mvp.contract.SettingBindPhoneContract;
import com.app.lhcs.mvp.ui.activity.SettingBindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The SettingBindPhoneActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = SettingBindPhoneModule.class, dependencies = AppComponent.class)
public interface SettingBindPhoneComponent {
    void inject(SettingBindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingBindPhoneComponent.Builder view(SettingBindPhoneContract.View view);

        SettingBindPhoneComponent.Builder appComponent(AppComponent appComponent);

        SettingBindPhoneComponent build();
    }
}
