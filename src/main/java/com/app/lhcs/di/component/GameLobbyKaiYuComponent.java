package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GameLobbyKaiYuModule;
import com.app.lhcs.mvp.contract.GameLobbyKaiYuContract;
import com.app.lhcs.mvp.ui.activity.GameLobbyKaiYuActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of the KaiYuan chess lobby page: its model and presenter, the view bound when the component is built, the
 * rest from the app component. DaggerGameLobbyKaiYuComponent is its hand-written implementation.
 */
@ActivityScope
@Component(modules = GameLobbyKaiYuModule.class, dependencies = AppComponent.class)
public interface GameLobbyKaiYuComponent {
    void inject(GameLobbyKaiYuActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GameLobbyKaiYuComponent.Builder view(GameLobbyKaiYuContract.View view);

        GameLobbyKaiYuComponent.Builder appComponent(AppComponent appComponent);

        GameLobbyKaiYuComponent build();
    }
}
