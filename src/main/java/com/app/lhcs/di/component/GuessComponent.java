package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GuessModule;
import com.app.lhcs.mvp.contract.GuessContract;
import com.app.lhcs.mvp.ui.activity.GuessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The GuessActivity graph: its model and presenter, the view bound when the component is built,
 * the rest
 * from the app component. DaggerGuessComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GuessModule.class, dependencies = AppComponent.class)
public interface GuessComponent {
    void inject(GuessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GuessComponent.Builder view(GuessContract.View view);

        GuessComponent.Builder appComponent(AppComponent appComponent);

        GuessComponent build();
    }
}
