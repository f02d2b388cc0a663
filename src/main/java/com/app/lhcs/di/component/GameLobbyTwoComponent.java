package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GameLobbyTwoModule;
import com.app.lhcs.mvp.contract.GameLobbyTwoContract;
import com.app.lhcs.mvp.ui.activity.GameLobbyTwoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the electronic games lobby page: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerGameLobbyTwoComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GameLobbyTwoModule.class, dependencies = AppComponent.class)
public interface GameLobbyTwoComponent {
    void inject(GameLobbyTwoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GameLobbyTwoComponent.Builder view(GameLobbyTwoContract.View view);

        GameLobbyTwoComponent.Builder appComponent(AppComponent appComponent);

        GameLobbyTwoComponent build();
    }
}
