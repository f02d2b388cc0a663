package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ActivityListModule;
import com.app.lhcs.mvp.contract.ActivityListContract;
import com.app.lhcs.mvp.ui.fragment.ActivityListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of a list of activities of one type: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerActivityListComponent is its hand-written implementation.
 */
@FragmentScope
@Component(modules = ActivityListModule.class, dependencies = AppComponent.class)
public interface ActivityListComponent {
    void inject(ActivityListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ActivityListComponent.Builder view(ActivityListContract.View view);

        ActivityListComponent.Builder appComponent(AppComponent appComponent);

        ActivityListComponent build();
    }
}
