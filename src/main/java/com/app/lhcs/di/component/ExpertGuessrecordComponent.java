package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ExpertGuessrecordModule;
import com.app.lhcs.mvp.contract.ExpertGuessrecordContract;
import com.app.lhcs.mvp.ui.fragment.ExpertGuessrecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The ExpertGuessrecordFragment graph: its model and presenter, the view bound when the
 * component is built, the rest
 * from the app component. DaggerExpertGuessrecordComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = ExpertGuessrecordModule.class, dependencies = AppComponent.class)
public interface ExpertGuessrecordComponent {
    void inject(ExpertGuessrecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ExpertGuessrecordComponent.Builder view(ExpertGuessrecordContract.View view);

        ExpertGuessrecordComponent.Builder appComponent(AppComponent appComponent);

        ExpertGuessrecordComponent build();
    }
}
