package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ShowActivityCenterModule;
import com.app.lhcs.mvp.contract.ShowActivityCenterContract;
import com.app.lhcs.mvp.ui.fragment.ShowActivityCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the activity centre page: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerShowActivityCenterComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = ShowActivityCenterModule.class, dependencies = AppComponent.class)
public interface ShowActivityCenterComponent {
    void inject(ShowActivityCenterFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ShowActivityCenterComponent.Builder view(ShowActivityCenterContract.View view);

        ShowActivityCenterComponent.Builder appComponent(AppComponent appComponent);

        ShowActivityCenterComponent build();
    }
}
