/*
 * Fragment-scoped Dagger graph for ChatGroupListFragment, built from the fragment's view and the
 * AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ChatGroupListModule;
import com.app.lhcs.mvp.contract.ChatGroupListContract;
import com.app.lhcs.mvp.ui.fragment.ChatGroupListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ChatGroupListFragment. Built by hand as DaggerChatGroupListComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = ChatGroupListModule.class, dependencies = AppComponent.class)
public interface ChatGroupListComponent {
    /**
     * Fills the fragment's injected fields; call it after the component is built.
     */
    void inject(ChatGroupListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view instance so the module can depend on the contract's View type.
         */
        @BindsInstance
        ChatGroupListComponent.Builder view(ChatGroupListContract.View view);

        ChatGroupListComponent.Builder appComponent(AppComponent appComponent);

        ChatGroupListComponent build();
    }
}
