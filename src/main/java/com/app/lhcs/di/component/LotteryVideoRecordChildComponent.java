package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryVideoRecordChildModule;
import com.app.lhcs.mvp.contract.LotteryVideoRecordChildContract;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryVideoRecordChildFragment graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryVideoRecordChildComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = LotteryVideoRecordChildModule.class, dependencies = AppComponent.class)
public interface LotteryVideoRecordChildComponent {
    void inject(LotteryVideoRecordChildFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoRecordChildComponent.Builder view(LotteryVideoRecordChildContract.View view);

        LotteryVideoRecordChildComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoRecordChildComponent build();
    }
}
