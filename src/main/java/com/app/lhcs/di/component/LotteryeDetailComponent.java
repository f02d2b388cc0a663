package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryeDetailModule;
import com.app.lhcs.mvp.contract.LotteryeDetailContract;
import com.app.lhcs.mvp.ui.activity.LotteryeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The LotteryeDetailActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLotteryeDetailComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LotteryeDetailModule.class, dependencies = AppComponent.class)
public interface LotteryeDetailComponent {
    void inject(LotteryeDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryeDetailComponent.Builder view(LotteryeDetailContract.View view);

        LotteryeDetailComponent.Builder appComponent(AppComponent appComponent);

        LotteryeDetailComponent build();
    }
}
