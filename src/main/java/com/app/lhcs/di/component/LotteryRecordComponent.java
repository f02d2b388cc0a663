package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryRecordModule;
import com.app.lhcs.mvp.contract.LotteryRecordContract;
import com.app.lhcs.mvp.ui.fragment.LotteryRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryRecordFragment graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryRecordComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = LotteryRecordModule.class, dependencies = AppComponent.class)
public interface LotteryRecordComponent {
    void inject(LotteryRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryRecordComponent.Builder view(LotteryRecordContract.View view);

        LotteryRecordComponent.Builder appComponent(AppComponent appComponent);

        LotteryRecordComponent build();
    }
}
