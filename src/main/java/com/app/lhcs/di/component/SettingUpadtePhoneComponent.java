package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SettingUpadtePhoneModule;
import com.app.lhcs.mvp.contract.SettingUpadtePhoneContract;
import com.app.lhcs.mvp.ui.activity.SettingUpadtePhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The SettingUpadtePhoneActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = SettingUpadtePhoneModule.class, dependencies = AppComponent.class)
public interface SettingUpadtePhoneComponent {
    void inject(SettingUpadtePhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingUpadtePhoneComponent.Builder view(SettingUpadtePhoneContract.View view);

        SettingUpadtePhoneComponent.Builder appComponent(AppComponent appComponent);

        SettingUpadtePhoneComponent build();
    }
}
