package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GuessDetailModule;
import com.app.lhcs.mvp.contract.GuessDetailContract;
import com.app.lhcs.mvp.ui.activity.GuessDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The GuessDetailActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerGuessDetailComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GuessDetailModule.class, dependencies = AppComponent.class)
public interface GuessDetailComponent {
    void inject(GuessDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GuessDetailComponent.Builder view(GuessDetailContract.View view);

        GuessDetailComponent.Builder appComponent(AppComponent appComponent);

        GuessDetailComponent build();
    }
}
