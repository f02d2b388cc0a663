/*
 * Dagger graph for MyFansActivity with ActivityScope; the builder collects the view and
 * AppComponent before build, and inject fills the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyFansModule;
import com.app.lhcs.mvp.contract.MyFansContract;
import com.app.lhcs.mvp.ui.activity.MyFansActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MyFansActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = MyFansModule.class, dependencies = AppComponent.class)
public interface MyFansComponent {
    void inject(MyFansActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyFansComponent.Builder view(MyFansContract.View view);

        /**
         * Only AppComponent's exposed methods are visible here; other dependencies must come from
         * MyFansModule or the bound view.
         */
        MyFansComponent.Builder appComponent(AppComponent appComponent);

        MyFansComponent build();
    }
}
