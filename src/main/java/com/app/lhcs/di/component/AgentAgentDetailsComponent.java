package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AgentAgentDetailsModule;
import com.app.lhcs.mvp.contract.AgentAgentDetailsContract;
import com.app.lhcs.mvp.ui.activity.AgentAgentDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the agent's brokerage details: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerAgentAgentDetailsComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = AgentAgentDetailsModule.class, dependencies = AppComponent.class)
public interface AgentAgentDetailsComponent {
    void inject(AgentAgentDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AgentAgentDetailsComponent.Builder view(AgentAgentDetailsContract.View view);

        AgentAgentDetailsComponent.Builder appComponent(AppComponent appComponent);

        AgentAgentDetailsComponent build();
    }
}
