package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryVideoModule;
import com.app.lhcs.mvp.contract.LotteryVideoContract;
import com.app.lhcs.mvp.ui.activity.LotteryVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryVideoActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryVideoComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LotteryVideoModule.class, dependencies = AppComponent.class)
public interface LotteryVideoComponent {
    void inject(LotteryVideoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoComponent.Builder view(LotteryVideoContract.View view);

        LotteryVideoComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoComponent build();
    }
}
