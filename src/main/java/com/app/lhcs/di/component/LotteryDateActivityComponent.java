package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LotteryDateActivityModule;
import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.ui.activity.LotteryDateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects LotteryDateActivity's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerLotteryDateActivityComponent is the hand-written implementation.
 */
@ActivityScope
@Component(modules = LotteryDateActivityModule.class, dependencies = AppComponent.class)
public interface LotteryDateActivityComponent {
    void inject(LotteryDateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LotteryDateActivityComponent.Builder view(LotteryDateContract.View view);

        LotteryDateActivityComponent.Builder appComponent(AppComponent appComponent);

        LotteryDateActivityComponent build();
    }
}
