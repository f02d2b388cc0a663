package com.app.lhcs.di.component;

import com.app.lhcs.di.module.DailyHelpDetailModule;
import com.app.lhcs.mvp.contract.DailyHelpDetailContract;
import com.app.lhcs.mvp.ui.activity.DailyHelpDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the daily help activity: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerDailyHelpDetailComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = DailyHelpDetailModule.class, dependencies = AppComponent.class)
public interface DailyHelpDetailComponent {
    void inject(DailyHelpDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        DailyHelpDetailComponent.Builder view(DailyHelpDetailContract.View view);

        DailyHelpDetailComponent.Builder appComponent(AppComponent appComponent);

        DailyHelpDetailComponent build();
    }
}
