package com.app.lhcs.di.component;

import com.app.lhcs.di.module.WebModule;
import com.app.lhcs.mvp.contract.WebContract;
import com.app.lhcs.mvp.ui.activity.WebActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the generic web page screen: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerWebComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = WebModule.class, dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WebComponent.Builder view(WebContract.View view);

        WebComponent.Builder appComponent(AppComponent appComponent);

        WebComponent build();
    }
}
