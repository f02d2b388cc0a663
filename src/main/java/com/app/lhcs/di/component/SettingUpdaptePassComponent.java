package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SettingUpdaptePassModule;
import com.app.lhcs.mvp.contract.SettingUpdaptePassContract;
import com.app.lhcs.mvp.ui.activity.SettingUpdaptePassActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The SettingUpdaptePassActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = SettingUpdaptePassModule.class, dependencies = AppComponent.class)
public interface SettingUpdaptePassComponent {
    void inject(SettingUpdaptePassActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SettingUpdaptePassComponent.Builder view(SettingUpdaptePassContract.View view);

        SettingUpdaptePassComponent.Builder appComponent(AppComponent appComponent);

        SettingUpdaptePassComponent build();
    }
}
