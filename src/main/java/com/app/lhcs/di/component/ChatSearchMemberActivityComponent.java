/*
 * Activity-scoped Dagger graph for ChatSearchMemberActivity. Its builder requires the activity's
 * view and the AppComponent, and the built component injects the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatSearchMemberActivityModule;
import com.app.lhcs.mvp.contract.ChatSearchMemberActivityContract;
import com.app.lhcs.mvp.ui.activity.ChatSearchMemberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatSearchMemberActivity. Built by hand as DaggerChatSearchMemberActivityComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ChatSearchMemberActivityModule.class, dependencies = AppComponent.class)
public interface ChatSearchMemberActivityComponent {
    /**
     * Populates the activity's injected fields from this graph; scoped objects are shared by every
     * call on the same component.
     */
    void inject(ChatSearchMemberActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ChatSearchMemberActivityComponent.Builder view(ChatSearchMemberActivityContract.View view);

        /**
         * Chained setter for the required parent graph.
         */
        ChatSearchMemberActivityComponent.Builder appComponent(AppComponent appComponent);

        ChatSearchMemberActivityComponent build();
    }
}
