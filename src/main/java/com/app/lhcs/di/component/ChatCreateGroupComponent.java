/*
 * Activity-scoped Dagger graph for ChatCreateGroupActivity. Callers chain view and appComponent on
 * the builder, call build, then inject the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatCreateGroupModule;
import com.app.lhcs.mvp.contract.ChatCreateGroupContract;
import com.app.lhcs.mvp.ui.activity.ChatCreateGroupActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatCreateGroupActivity. Built by hand as DaggerChatCreateGroupComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ChatCreateGroupModule.class, dependencies = AppComponent.class)
public interface ChatCreateGroupComponent {
    /**
     * Repeated calls on one component reuse its scoped instances.
     */
    void inject(ChatCreateGroupActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the graph's binding for the contract's View type.
         */
        @BindsInstance
        ChatCreateGroupComponent.Builder view(ChatCreateGroupContract.View view);

        ChatCreateGroupComponent.Builder appComponent(AppComponent appComponent);

        ChatCreateGroupComponent build();
    }
}
