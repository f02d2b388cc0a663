package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ProvideHelpModule;
import com.app.lhcs.mvp.contract.ProvideHelpContract;
import com.app.lhcs.mvp.ui.activity.ProvideHelpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of giving help to other users: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerProvideHelpComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = ProvideHelpModule.class, dependencies = AppComponent.class)
public interface ProvideHelpComponent {
    void inject(ProvideHelpActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ProvideHelpComponent.Builder view(ProvideHelpContract.View view);

        ProvideHelpComponent.Builder appComponent(AppComponent appComponent);

        ProvideHelpComponent build();
    }
}
