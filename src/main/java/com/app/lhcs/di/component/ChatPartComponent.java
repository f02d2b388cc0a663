/*
 * Activity-scoped Dagger graph for ChatPartActivity, built from the activity's view and the
 * AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatPartModule;
import com.app.lhcs.mvp.contract.ChatPartContract;
import com.app.lhcs.mvp.ui.activity.ChatPartActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatPartActivity. Built by hand as DaggerChatPartComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ChatPartModule.class, dependencies = AppComponent.class)
public interface ChatPartComponent {
    /**
     * Call once built, before the activity reads its injected fields.
     */
    void inject(ChatPartActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatPartComponent.Builder view(ChatPartContract.View view);

        /**
         * Without this dependency the module's app-wide inputs cannot be resolved, so it must be
         * set before build.
         */
        ChatPartComponent.Builder appComponent(AppComponent appComponent);

        ChatPartComponent build();
    }
}
