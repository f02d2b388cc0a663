package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GuessDetailEveryoneModule;
import com.app.lhcs.mvp.contract.GuessDetailEveryoneContract;
import com.app.lhcs.mvp.ui.activity.GuessDetailEveryoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The GuessDetailEveryoneActivity graph: its model and presenter, the view bound when the
 * component is built, the rest
 * from the app component. DaggerGuessDetailEveryoneComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GuessDetailEveryoneModule.class, dependencies = AppComponent.class)
public interface GuessDetailEveryoneComponent {
    void inject(GuessDetailEveryoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GuessDetailEveryoneComponent.Builder view(GuessDetailEveryoneContract.View view);

        GuessDetailEveryoneComponent.Builder appComponent(AppComponent appComponent);

        GuessDetailEveryoneComponent build();
    }
}
