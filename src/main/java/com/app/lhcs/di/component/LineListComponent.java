package com.app.lhcs.di.component;

import com.app.lhcs.di.module.LineListModule;
import com.app.lhcs.mvp.contract.LineListContract;
import com.app.lhcs.mvp.ui.activity.LineListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the game line picker: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerLineListComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = LineListModule.class, dependencies = AppComponent.class)
public interface LineListComponent {
    void inject(LineListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LineListComponent.Builder view(LineListContract.View view);

        LineListComponent.Builder appComponent(AppComponent appComponent);

        LineListComponent build();
    }
}
