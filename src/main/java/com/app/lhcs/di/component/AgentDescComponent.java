package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AgentDescModule;
import com.app.lhcs.mvp.contract.AgentDescContract;
import com.app.lhcs.mvp.ui.activity.AgentDescActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the agent programme: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerAgentDescComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = AgentDescModule.class, dependencies = AppComponent.class)
public interface AgentDescComponent {
    void inject(AgentDescActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AgentDescComponent.Builder view(AgentDescContract.View view);

        AgentDescComponent.Builder appComponent(AppComponent appComponent);

        AgentDescComponent build();
    }
}
