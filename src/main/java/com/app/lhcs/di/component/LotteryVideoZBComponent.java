package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryVideoZBModule;
import com.app.lhcs.mvp.contract.LotteryVideoZBContract;
import com.app.lhcs.mvp.ui.fragment.LotteryVideoZBFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryVideoZBFragment graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryVideoZBComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = LotteryVideoZBModule.class, dependencies = AppComponent.class)
public interface LotteryVideoZBComponent {
    void inject(LotteryVideoZBFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryVideoZBComponent.Builder view(LotteryVideoZBContract.View view);

        LotteryVideoZBComponent.Builder appComponent(AppComponent appComponent);

        LotteryVideoZBComponent build();
    }
}
