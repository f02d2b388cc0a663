package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryDateModule;
import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.ui.fragment.LotteryDateFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryDateFragment graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryDateComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = LotteryDateModule.class, dependencies = AppComponent.class)
public interface LotteryDateComponent {
    void inject(LotteryDateFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryDateComponent.Builder view(LotteryDateContract.View view);

        LotteryDateComponent.Builder appComponent(AppComponent appComponent);

        LotteryDateComponent build();
    }
}
