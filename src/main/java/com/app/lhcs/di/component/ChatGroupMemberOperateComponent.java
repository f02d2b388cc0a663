/*
 * Activity-scoped Dagger graph for ChatGroupMemberOperateActivity. The activity supplies its view,
 * the AppComponent supplies app-wide objects, and inject delivers the result into the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatGroupMemberOperateModule;
import com.app.lhcs.mvp.contract.ChatGroupMemberOperateContract;
import com.app.lhcs.mvp.ui.activity.ChatGroupMemberOperateActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatGroupMemberOperateActivity. Built by hand as DaggerChatGroupMemberOperateComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ChatGroupMemberOperateModule.class, dependencies = AppComponent.class)
public interface ChatGroupMemberOperateComponent {
    void inject(ChatGroupMemberOperateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, not created by the module.
         */
        @BindsInstance
        ChatGroupMemberOperateComponent.Builder view(ChatGroupMemberOperateContract.View view);

        ChatGroupMemberOperateComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs both setters, and the returned component holds one set of scoped objects.
         */
        ChatGroupMemberOperateComponent build();
    }
}
