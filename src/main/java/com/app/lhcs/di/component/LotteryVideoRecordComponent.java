package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryVideoRecordModule;
import com.app.lhcs.mvp.contract.LotteryVideoRecordContract;
import com.app.lhcs.mvp.ui.activity.LotteryVideoRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryVideoRecordActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryVideoRecordComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LotteryVideoRecordModule.class, dependencies = AppComponent.class)
public interface LotteryVideoRecordComponent {
    void inject(LotteryVideoRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoRecordComponent.Builder view(LotteryVideoRecordContract.View view);

        LotteryVideoRecordComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordComponent build();
    }
}
