package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BetListModule;
import com.app.lhcs.mvp.contract.BetListContract;
import com.app.lhcs.mvp.ui.activity.BetListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The BetListActivity graph: its model and presenter, the view bound when the component is
 * built, the rest
 * from the app component. DaggerBetListComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = BetListModule.class, dependencies = AppComponent.class)
public interface BetListComponent {
    void inject(BetListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BetListComponent.Builder view(BetListContract.View view);

        BetListComponent.Builder appComponent(AppComponent appComponent);

        BetListComponent build();
    }
}
