package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ExpertGuessDetailModule;
import com.app.lhcs.mvp.contract.ExpertGuessDetailContract;
import com.app.lhcs.mvp.ui.activity.ExpertGuessDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The ExpertGuessDetailActivity graph: its model and presenter, the view bound when the
 * component is built, the rest
 * from the app component. DaggerExpertGuessDetailComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = ExpertGuessDetailModule.class, dependencies = AppComponent.class)
public interface ExpertGuessDetailComponent {
    void inject(ExpertGuessDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ExpertGuessDetailComponent.Builder view(ExpertGuessDetailContract.View view);

        ExpertGuessDetailComponent.Builder appComponent(AppComponent appComponent);

        ExpertGuessDetailComponent build();
    }
}
