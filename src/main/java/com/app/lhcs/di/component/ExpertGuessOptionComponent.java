package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ExpertGuessOptionModule;
import com.app.lhcs.mvp.contract.ExpertGuessOptionContract;
import com.app.lhcs.mvp.ui.activity.ExpertGuessOptionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The ExpertGuessOptionActivity graph: its model and presenter, the view bound when the
 * component is built, the rest
 * from the app component. DaggerExpertGuessOptionComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = ExpertGuessOptionModule.class, dependencies = AppComponent.class)
public interface ExpertGuessOptionComponent {
    void inject(ExpertGuessOptionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ExpertGuessOptionComponent.Builder view(ExpertGuessOptionContract.View view);

        ExpertGuessOptionComponent.Builder appComponent(AppComponent appComponent);

        ExpertGuessOptionComponent build();
    }
}
