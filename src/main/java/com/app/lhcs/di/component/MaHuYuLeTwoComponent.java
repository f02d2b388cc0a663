package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MaHuYuLeTwoModule;
import com.app.lhcs.mvp.contract.MaHuYuLeTwoContract;
import com.app.lhcs.mvp.ui.activity.MaHuYuLeTwoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the second game lobby: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerMaHuYuLeTwoComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = MaHuYuLeTwoModule.class, dependencies = AppComponent.class)
public interface MaHuYuLeTwoComponent {
    void inject(MaHuYuLeTwoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MaHuYuLeTwoComponent.Builder view(MaHuYuLeTwoContract.View view);

        MaHuYuLeTwoComponent.Builder appComponent(AppComponent appComponent);

        MaHuYuLeTwoComponent build();
    }
}
