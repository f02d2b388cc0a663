package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ActivityCenterModule;
import com.app.lhcs.mvp.contract.ActivityCenterContract;
import com.app.lhcs.mvp.ui.activity.ActivityCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the red-packet activity centre: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerActivityCenterComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = ActivityCenterModule.class, dependencies = AppComponent.class)
public interface ActivityCenterComponent {
    void inject(ActivityCenterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ActivityCenterComponent.Builder view(ActivityCenterContract.View view);

        ActivityCenterComponent.Builder appComponent(AppComponent appComponent);

        ActivityCenterComponent build();
    }
}
