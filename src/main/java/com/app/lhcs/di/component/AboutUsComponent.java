package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AboutUsModule;
import com.app.lhcs.mvp.contract.AboutUsContract;
import com.app.lhcs.mvp.ui.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The AboutUsActivity graph: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerXComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AboutUsComponent.Builder view(AboutUsContract.View view);

        AboutUsComponent.Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
