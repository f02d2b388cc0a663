package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GuessXdDetailModule;
import com.app.lhcs.mvp.contract.GuessXdDetailContract;
import com.app.lhcs.mvp.ui.activity.GuessXdDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The GuessXdDetailActivity graph: its model and presenter, the view bound when the component is
 * built, the rest
 * from the app component. DaggerGuessXdDetailComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GuessXdDetailModule.class, dependencies = AppComponent.class)
public interface GuessXdDetailComponent {
    void inject(GuessXdDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GuessXdDetailComponent.Builder view(GuessXdDetailContract.View view);

        GuessXdDetailComponent.Builder appComponent(AppComponent appComponent);

        GuessXdDetailComponent build();
    }
}
