/*
 * Dagger graph for MessageListActivity: the builder takes the view and AppComponent, build yields
 * the component, and inject fills the activity's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MessageListModule;
import com.app.lhcs.mvp.contract.MessageListContract;
import com.app.lhcs.mvp.ui.activity.MessageListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of MessageListActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
    void inject(MessageListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here serves as MessageListContract.View, and every request for that
         * type inside this graph gets this same object.
         */
        @BindsInstance
        MessageListComponent.Builder view(MessageListContract.View view);

        MessageListComponent.Builder appComponent(AppComponent appComponent);

        MessageListComponent build();
    }
}
