package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GuessDetailMyAttendModule;
import com.app.lhcs.mvp.contract.GuessDetailMyAttendContract;
import com.app.lhcs.mvp.ui.activity.GuessDetailMyAttendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The GuessDetailMyAttendActivity graph: its model and presenter, the view bound when the
 * component is built, the rest
 * from the app component. DaggerGuessDetailMyAttendComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GuessDetailMyAttendModule.class, dependencies = AppComponent.class)
public interface GuessDetailMyAttendComponent {
    void inject(GuessDetailMyAttendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GuessDetailMyAttendComponent.Builder view(GuessDetailMyAttendContract.View view);

        GuessDetailMyAttendComponent.Builder appComponent(AppComponent appComponent);

        GuessDetailMyAttendComponent build();
    }
}
