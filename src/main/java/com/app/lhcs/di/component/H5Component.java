package com.app.lhcs.di.component;

import com.app.lhcs.di.module.H5Module;
import com.app.lhcs.mvp.contract.H5Contract;
import com.app.lhcs.mvp.ui.activity.H5Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The H5Activity graph: its model and presenter, the view bound when the component is built, the
 * rest
 * from the app component. DaggerH5Component is its hand-written implementation.
 */
@ActivityScope
@Component(modules = H5Module.class, dependencies = AppComponent.class)
public interface H5Component {
    void inject(H5Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        H5Component.Builder view(H5Contract.View view);

        H5Component.Builder appComponent(AppComponent appComponent);

        H5Component build();
    }
}
