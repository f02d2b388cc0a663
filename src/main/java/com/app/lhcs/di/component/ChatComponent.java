/*
 * Activity-scoped Dagger graph for ChatActivity, created from the activity's view plus the
 * AppComponent it depends on.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatModule;
import com.app.lhcs.mvp.contract.ChatContract;
import com.app.lhcs.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatActivity. Built by hand as DaggerChatComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    /**
     * Sets the activity's injected fields from this component's bindings.
     */
    void inject(ChatActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatComponent.Builder view(ChatContract.View view);

        ChatComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and the AppComponent must be set before this call.
         */
        ChatComponent build();
    }
}
