/*
 * Activity-scoped Dagger graph for ChatGroupDetailActivity, combining the activity's own view with
 * the app-wide objects of the AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatGroupDetailModule;
import com.app.lhcs.mvp.contract.ChatGroupDetailContract;
import com.app.lhcs.mvp.ui.activity.ChatGroupDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatGroupDetailActivity. Built by hand as DaggerChatGroupDetailComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ChatGroupDetailModule.class, dependencies = AppComponent.class)
public interface ChatGroupDetailComponent {
    /**
     * Must run before the activity uses any injected field.
     */
    void inject(ChatGroupDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatGroupDetailComponent.Builder view(ChatGroupDetailContract.View view);

        /**
         * Declares the dependency component, through which the module's bindings resolve app-wide
         * types.
         */
        ChatGroupDetailComponent.Builder appComponent(AppComponent appComponent);

        ChatGroupDetailComponent build();
    }
}
