package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MyActivityCenterModule;
import com.app.lhcs.mvp.contract.MyActivityCenterContract;
import com.app.lhcs.mvp.ui.activity.MyActivityCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the activity centre: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerMyActivityCenterComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = MyActivityCenterModule.class, dependencies = AppComponent.class)
public interface MyActivityCenterComponent {
    void inject(MyActivityCenterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyActivityCenterComponent.Builder view(MyActivityCenterContract.View view);

        MyActivityCenterComponent.Builder appComponent(AppComponent appComponent);

        MyActivityCenterComponent build();
    }
}
