package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ExpertGuessModule;
import com.app.lhcs.mvp.contract.ExpertGuessContract;
import com.app.lhcs.mvp.ui.activity.ExpertGuessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The ExpertGuessActivity graph: its model and presenter, the view bound when the component is
 * built, the rest
 * from the app component. DaggerExpertGuessComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = ExpertGuessModule.class, dependencies = AppComponent.class)
public interface ExpertGuessComponent {
    void inject(ExpertGuessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ExpertGuessComponent.Builder view(ExpertGuessContract.View view);

        ExpertGuessComponent.Builder appComponent(AppComponent appComponent);

        ExpertGuessComponent build();
    }
}
