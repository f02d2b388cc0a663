package com.app.lhcs.di.component;

import com.app.lhcs.di.module.DailyRedPacketModule;
import com.app.lhcs.mvp.contract.DailyRedPacketContract;
import com.app.lhcs.mvp.ui.activity.DailyRedPacketActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the daily red packet: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerDailyRedPacketComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = DailyRedPacketModule.class, dependencies = AppComponent.class)
public interface DailyRedPacketComponent {
    void inject(DailyRedPacketActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DailyRedPacketComponent.Builder view(DailyRedPacketContract.View view);

        DailyRedPacketComponent.Builder appComponent(AppComponent appComponent);

        DailyRedPacketComponent build();
    }
}
