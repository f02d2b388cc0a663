package com.app.lhcs.di.component;

import com.app.lhcs.di.module.WebViewActivityModule;
import com.app.lhcs.mvp.contract.WebViewActivityContract;
import com.app.lhcs.mvp.ui.activity.WebViewActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the plain web screen: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerWebViewActivityComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = WebViewActivityModule.class, dependencies = AppComponent.class)
public interface WebViewActivityComponent {
    void inject(WebViewActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WebViewActivityComponent.Builder view(WebViewActivityContract.View view);

        WebViewActivityComponent.Builder appComponent(AppComponent appComponent);

        WebViewActivityComponent build();
    }
}
