package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ExpertHongkongModule;
import com.app.lhcs.mvp.contract.ExpertHongkongContract;
import com.app.lhcs.mvp.ui.fragment.ExpertHongkongFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The ExpertHongkongFragment graph: its model and presenter, the view bound when the component
 * is built, the rest
 * from the app component. DaggerExpertHongkongComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = ExpertHongkongModule.class, dependencies = AppComponent.class)
public interface ExpertHongkongComponent {
    void inject(ExpertHongkongFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ExpertHongkongComponent.Builder view(ExpertHongkongContract.View view);

        ExpertHongkongComponent.Builder appComponent(AppComponent appComponent);

        ExpertHongkongComponent build();
    }
}
