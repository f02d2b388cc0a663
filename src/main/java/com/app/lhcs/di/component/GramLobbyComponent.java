package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GramLobbyModule;
import com.app.lhcs.mvp.contract.GramLobbyContract;
import com.app.lhcs.mvp.ui.activity.GramLobbyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the live game lobby page: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerGramLobbyComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GramLobbyModule.class, dependencies = AppComponent.class)
public interface GramLobbyComponent {
    void inject(GramLobbyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GramLobbyComponent.Builder view(GramLobbyContract.View view);

        GramLobbyComponent.Builder appComponent(AppComponent appComponent);

        GramLobbyComponent build();
    }
}
