package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MaHuYuLeModule;
import com.app.lhcs.mvp.contract.MaHuYuLeContract;
import com.app.lhcs.mvp.ui.activity.MaHuYuLeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the game lobby: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerMaHuYuLeComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = MaHuYuLeModule.class, dependencies = AppComponent.class)
public interface MaHuYuLeComponent {
    void inject(MaHuYuLeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MaHuYuLeComponent.Builder view(MaHuYuLeContract.View view);

        MaHuYuLeComponent.Builder appComponent(AppComponent appComponent);

        MaHuYuLeComponent build();
    }
}
