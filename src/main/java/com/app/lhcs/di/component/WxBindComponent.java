package com.app.lhcs.di.component;

import com.app.lhcs.di.module.WxBindModule;
import com.app.lhcs.mvp.contract.WxBindContract;
import com.app.lhcs.mvp.ui.activity.WxBindActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The WxBindActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = WxBindModule.class, dependencies = AppComponent.class)
public interface WxBindComponent {
    void inject(WxBindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WxBindComponent.Builder view(WxBindContract.View view);

        WxBindComponent.Builder appComponent(AppComponent appComponent);

        WxBindComponent build();
    }
}
