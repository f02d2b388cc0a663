package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryVideoRecordPlayModule;
import com.app.lhcs.mvp.contract.LotteryVideoRecordPlayContract;
import com.app.lhcs.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryVideoRecordPlayActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryVideoRecordPlayComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LotteryVideoRecordPlayModule.class, dependencies = AppComponent.class)
public interface LotteryVideoRecordPlayComponent {
    void inject(LotteryVideoRecordPlayActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoRecordPlayComponent.Builder view(LotteryVideoRecordPlayContract.View view);

        LotteryVideoRecordPlayComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordPlayComponent build();
    }
}
