package com.app.lhcs.di.component;

import com.app.lhcs.di.module.TreasureHuntModule;
import com.app.lhcs.mvp.contract.TreasureHuntContract;
import com.app.lhcs.mvp.ui.fragment.TreasureHuntFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the treasure-hunt tab: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerTreasureHuntComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = TreasureHuntModule.class, dependencies = AppComponent.class)
public interface TreasureHuntComponent {
    void inject(TreasureHuntFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TreasureHuntComponent.Builder view(TreasureHuntContract.View view);

        TreasureHuntComponent.Builder appComponent(AppComponent appComponent);

        TreasureHuntComponent build();
    }
}
