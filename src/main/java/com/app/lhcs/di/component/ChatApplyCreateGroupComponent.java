/*
 * Activity-scoped Dagger graph for ChatApplyCreateGroupActivity. The builder takes the activity's
 * view and the AppComponent, and the built component fills the activity through inject.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatApplyCreateGroupModule;
import com.app.lhcs.mvp.contract.ChatApplyCreateGroupContract;
import com.app.lhcs.mvp.ui.activity.ChatApplyCreateGroupActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatApplyCreateGroupActivity. Built by hand as DaggerChatApplyCreateGroupComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ChatApplyCreateGroupModule.class, dependencies = AppComponent.class)
public interface ChatApplyCreateGroupComponent {
    void inject(ChatApplyCreateGroupActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance directly, which makes it available to the module without a
         * provider method.
         */
        @BindsInstance
        ChatApplyCreateGroupComponent.Builder view(ChatApplyCreateGroupContract.View view);

        /**
         * Gives the graph access to what the AppComponent exposes.
         */
        ChatApplyCreateGroupComponent.Builder appComponent(AppComponent appComponent);

        ChatApplyCreateGroupComponent build();
    }
}
